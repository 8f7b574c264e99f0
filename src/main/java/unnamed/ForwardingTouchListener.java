package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Once a drag leaves this view by more than the touch slop, a popup is shown and later events of
 * the same gesture are fed to its content until it stops handling them.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
   public final int[] locationOnScreen = new int[2];
   public final float touchSlop;
   public final int tapTimeout;
   public final int longPressTimeout;
   public PressRunnable triggerLongPressTask;
   public PressRunnable disallowInterceptTask;
   public final View view;
   public boolean forwarding;
   public int pointerId;

   public ForwardingTouchListener(View view) {
      this.view = view;
      view.setLongClickable(true);
      view.addOnAttachStateChangeListener(this);
      this.touchSlop = (float) ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
      int tapTimeout = ViewConfiguration.getTapTimeout();
      this.tapTimeout = tapTimeout;
      // This is the midpoint of the two platform timeouts: a 100 ms tap timeout and a 500 ms
      // long-press timeout give 300 ms.
      this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
   }

   public final void cancelPendingTasks() {
      if (this.triggerLongPressTask != null) {
         this.view.removeCallbacks(this.triggerLongPressTask);
      }

      if (this.disallowInterceptTask != null) {
         this.view.removeCallbacks(this.disallowInterceptTask);
      }
   }

   public abstract PopupHost getPopup();

   public abstract boolean showPopup();

   public boolean dismissPopup() {
      PopupHost popup = this.getPopup();
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }

      return true;
   }

   /**
    * Returns true while forwarding and also on the event that ends it, so the view never sees part
    * of a forwarded gesture.
    */
   @Override
   public final boolean onTouch(View touchedView, MotionEvent event) {
      boolean wasForwarding = this.forwarding;
      boolean forwarding;
      if (wasForwarding) {
         label78: {
            PopupHost popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
               PopupContentView contentView = popup.getContentView();
               if (contentView != null && contentView.isShown()) {
                  // Translate the event into the popup content's coordinates.
                  MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                  // The coordinates go view-local to screen to content-local. With the view at
                  // screen (100, 200) and the content at (50, 50), a touch at (10, 10) becomes
                  // (60, 160).
                  this.view.getLocationOnScreen(this.locationOnScreen);
                  forwardedEvent.offsetLocation((float)this.locationOnScreen[0], (float)this.locationOnScreen[1]);
                  contentView.getLocationOnScreen(this.locationOnScreen);
                  forwardedEvent.offsetLocation((float)(-this.locationOnScreen[0]), (float)(-this.locationOnScreen[1]));
                  boolean handled = contentView.dispatchTouch(forwardedEvent, this.pointerId);
                  // Only the copy is recycled; the original event still belongs to the caller.
                  forwardedEvent.recycle();
                  int action = event.getActionMasked();
                  // Forwarding continues only while the content handles the event and the gesture
                  // has not ended. Otherwise the popup is dismissed.
                  if (handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                     forwarding = true;
                     break label78;
                  }
               }
            }

            // dismissPopup here returns true, so forwarding stops unless a subclass returns false.
            forwarding = !this.dismissPopup();
         }
      } else {
         forwarding = false;
         if (this.view.isEnabled()) {
            switch (event.getActionMasked()) {
               case MotionEvent.ACTION_DOWN:
                  this.pointerId = event.getPointerId(0);
                  if (this.disallowInterceptTask == null) {
                     this.disallowInterceptTask = new PressRunnable(this, 0);
                  }

                  // disallowInterceptTask runs after tapTimeout, and triggerLongPressTask after the
                  // longer midpoint delay. Both runnables are created once and reused.
                  this.view.postDelayed(this.disallowInterceptTask, (long)this.tapTimeout);
                  if (this.triggerLongPressTask == null) {
                     this.triggerLongPressTask = new PressRunnable(this, 1);
                  }

                  this.view.postDelayed(this.triggerLongPressTask, (long)this.longPressTimeout);
                  break;
               case MotionEvent.ACTION_UP:
                  this.cancelPendingTasks();
                  break;
               case MotionEvent.ACTION_MOVE: {
                  // A negative index means the tracked pointer is not in this event, and the move
                  // is ignored.
                  int pointerIndex = event.findPointerIndex(this.pointerId);
                  if (pointerIndex >= 0) {
                     float x = event.getX(pointerIndex);
                     float y = event.getY(pointerIndex);
                     float slop = this.touchSlop;
                     float minimum = -slop;
                     // Leaving the view bounds plus the touch slop starts forwarding.
                     if (!(x >= minimum) || !(y >= minimum) || !(x < this.view.getRight() - this.view.getLeft() + slop)
                           || !(y < this.view.getBottom() - this.view.getTop() + slop)) {
                        this.cancelPendingTasks();
                        // This keeps a scrolling parent from stealing the rest of the gesture once
                        // forwarding starts.
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);
                        forwarding = this.showPopup();
                     }
                  }
                  break;
               }
               case MotionEvent.ACTION_CANCEL:
                  this.cancelPendingTasks();
                  break;
               default:
                  break;
            }
         }

         if (forwarding) {
            long now = SystemClock.uptimeMillis();
            // The synthetic cancel makes the view drop its own press handling for the gesture
            // being taken over.
            MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
            this.view.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
         }
      }

      this.forwarding = forwarding;
      return forwarding || wasForwarding;
   }

   @Override
   public final void onViewAttachedToWindow(View attachedView) {
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      // Detaching ends any forwarding and forgets the tracked pointer.
      this.forwarding = false;
      this.pointerId = -1;
      if (this.disallowInterceptTask != null) {
         this.view.removeCallbacks(this.disallowInterceptTask);
      }
   }
}
