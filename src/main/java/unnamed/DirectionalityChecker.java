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

         // Scanning stops at the first decisive character. L (0) and LRE/LRO (14, 15) give
         // left-to-right; R, AL (1, 2) and RLE/RLO (16, 17) give right-to-left.
         for(int index = 0; index < length && state == 2; ++index) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            DirectionalityChecker defaultChecker = BidiConstants.DEFAULT_CHECKER;
            if (directionality != 0) {
               if (directionality == 1 || directionality == 2) {
                  state = 0;
                  continue;
               }

               switch(directionality) {
               case 14:
               case 15:
                  break;
               case 16:
               case 17:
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
