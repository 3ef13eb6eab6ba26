/*
 * Forwards each after-change callback to its SimpleAfterCountChanged, which does nothing while the
 * field is null.
 */
package com.braviro.amateur.view;

final class CountViewSimpleAfterListener implements CountView.AfterCountChangeListener {

    private CountViewAdapter.SimpleAfterCountChanged changed;

    @Override
    public void onAfterCountChanged(CountView countView, int count) {
        CountViewAdapter.dispatchAfterChanged(changed, countView, count);
    }
}
