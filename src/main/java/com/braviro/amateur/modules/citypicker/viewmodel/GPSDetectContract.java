/*
 * Contract between the GPS location presenter and its screen: the view shows locating, detected,
 * detect-failed and locate-failed states, and each outcome method receives an IGpsListener.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.citypicker.utils.LocationHelper;
import com.braviro.framework.protos.location.PBLocation;

public interface GPSDetectContract {

  interface View {
    void showDetectFailed(LocationHelper.IGpsListener listener);

    void showDetected(PBLocation pbLocation, LocationHelper.IGpsListener listener);

    void showLocateFailed(LocationHelper.IGpsListener listener);

    void showLocating();
  }

  abstract class DetectPresenter extends AsPresenter {
  }
}
