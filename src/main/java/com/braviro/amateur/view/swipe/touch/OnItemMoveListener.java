package com.braviro.amateur.view.swipe.touch;

/**
 * <p>Listener should work with {@link DefaultItemTouchHelperCallback}
 * 监听器为{@link DefaultItemTouchHelperCallback}服务
 *
 */
public interface OnItemMoveListener {

    /**
     * Item data is change.
     *
     * @param fromPosition fromPosition.
     * @param toPosition   toPosition.
     * @return true, handled.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Item data is delete.
     *
     * @param position position.
     */
    void onItemSwiped(int position);
}
