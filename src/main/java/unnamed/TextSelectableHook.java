package unnamed;

import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.util.ArrayList;

public final class TextSelectableHook implements BeforeHookAction {
   public final ArrayList ids;

   public TextSelectableHook(ArrayList ids) {
      this.ids = ids;
   }

   @Override
   public final void beforeHook(XposedInterface.BeforeHookCallback callback) {
      // Acts only when the first argument is non-null.
      if (callback.getArgs()[0] != null) {
         TextView textView = (TextView)callback.getThisObject();
         // Boxing the id lets contains compare it by value with the list's Integer elements.
         Integer id = textView.getId();
         if (this.ids.contains(id) && !textView.isTextSelectable()) {
            textView.setTextIsSelectable(true);
         }
      }
   }
}
