package unnamed;

/**
 * Two-argument fold steps chosen by opcode. The constants use opcodes 1 to 5, and opcode 0 or an
 * unknown opcode falls back to adding the element to the context.
 */
public final class FoldOperation extends AbstractLazy implements BinaryFunction {
   public static final FoldOperation AND = new FoldOperation(2, 1);
   public static final FoldOperation OR = new FoldOperation(2, 2);
   public static final FoldOperation COUNT = new FoldOperation(2, 3);
   public static final FoldOperation FIRST = new FoldOperation(2, 4);
   public static final FoldOperation LAST = new FoldOperation(2, 5);
   public final int opcode;

   public FoldOperation(int arity, int opcode) {
      super(arity);
      this.opcode = opcode;
   }

   @Override
   public Object invoke(Object acc, Object element) {
      switch(this.opcode) {
      case 0:
      default:
         return ((CoroutineContext)acc).plus((Element)element);
      case 1:
         return ((CoroutineContext)acc).plus((Element)element);
      case 2:
         ((Boolean)acc).booleanValue();
         // Returns the accumulator unchanged and ignores the element. The accumulator must be a
         // Boolean.
         return (Boolean)acc;
      case 3:
         // counts thread-bound elements, or keeps the only one when the count is zero
         if (element instanceof ThreadBoundElement) {
            Integer count;
            if (acc instanceof Integer) {
               count = (Integer)acc;
            } else {
               count = null;
            }

            int value;
            if (count != null) {
               value = count;
            } else {
               // A non-Integer accumulator counts as 1, so the next thread-bound element makes it
               // 2.
               value = 1;
            }

            if (value == 0) {
               acc = element;
            } else {
               acc = value + 1;
            }
         }

         return acc;
      case 4:
         // Keeps the first thread-bound element seen. A non-null accumulator is returned
         // unchanged.
         ThreadBoundElement found = (ThreadBoundElement)acc;
         if (found == null) {
            if (element instanceof ThreadBoundElement) {
               found = (ThreadBoundElement)element;
            } else {
               found = null;
            }
         }

         return found;
      case 5:
         // Only casts the accumulator and returns it.
         return (ThreadBoundState)acc;
      }
   }
}
