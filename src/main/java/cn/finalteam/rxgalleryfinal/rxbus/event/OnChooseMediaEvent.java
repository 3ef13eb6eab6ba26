/*
 * Immutable event carrying the position of a chosen media item; toString renders it as
 * OnChooseMediaEvent{position=N}.
 */
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class OnChooseMediaEvent {

    private final int position;

    public OnChooseMediaEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "OnChooseMediaEvent{" +
                "position=" + position +
                '}';
    }
}
