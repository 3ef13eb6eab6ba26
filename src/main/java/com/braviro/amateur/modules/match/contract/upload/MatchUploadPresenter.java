package com.braviro.amateur.modules.match.contract.upload;

public class MatchUploadPresenter extends MatchUploadContract.Presenter {
    /**
     * Package-private so the upload subscribers in this package can reach the view.
     */
    MatchUploadContract.View view;
}
