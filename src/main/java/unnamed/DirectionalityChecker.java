package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DirectionalityChecker {
   public final Object delegate;
   public final boolean defaultRtl;

   public DirectionalityChecker(CollectionKind delegate, boolean defaultRtl) {
      this.delegate = delegate;
      this.defaultRtl = defaultRtl;
   }

   public DirectionalityChecker(BottomSheetBehavior delegate, boolean defaultRtl) {
      this.delegate = delegate;
      this.defaultRtl = defaultRtl;
   }

   public boolean isDefaultRtl() {
      return this.defaultRtl;
   }

   public boolean isRtlText(CharSequence text, int length) {
      // Requires non-null text and 0 <= length <= text.length().
      if (text == null || length < 0 || text.length() - length < 0) {
         throw new IllegalArgumentException();
      } else if ((CollectionKind)this.delegate == null) {
         return this.isDefaultRtl();
      } else {
         // state: 0 = right-to-left, 1 = left-to-right, 2 = not yet known
         int state = 2;

         // Scanning stops at the first decisive character. L and LRE/LRO give left-to-right; R, AL
         // and RLE/RLO give right-to-left.
         for(int index = 0; index < length && state == 2; ++index) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
               if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                  state = 0;
                  continue;
               }

               switch(directionality) {
               case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
               case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                  break;
               case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
               case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                  state = 0;
                  continue;
               default:
                  state = 2;
                  continue;
               }
            }

            state = 1;
         }

         // Text with no decisive character falls back to the default.
         if (state != 0) {
            return state != 1 ? this.isDefaultRtl() : false;
         } else {
            return true;
         }
      }
   }
}
