package ui.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoDownDialog$AjcClosure1 extends AroundClosure {
  public PhotoDownDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * The permission aspect calls this to proceed; it runs downloadPhoto with the dialog and join
   * point held in state.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoDownDialog.downloadPhoto((PhotoDownDialog) state[0], (JoinPoint) state[1]);
    return null;
  }
}
