/*
 * Minimal contract for something that can be shown and dismissed.
 */
package unnamed;

public interface PopupHandle {
   void show();

   void dismiss();
}
