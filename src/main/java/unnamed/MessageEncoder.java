package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

public final class MessageEncoder extends StringCipher {
   public ApiParams builder;

   public static void initBuilder(MessageEncoder encoder, String text) {
      MatchMode mode = MatchMode.DEFAULT;
      ApiParams params = new ApiParams();
      params.configure(text, mode, false);
      encoder.builder = params;
   }

   // Writes a two-field table: field 1 holds the builder's offset, field 0 is left empty.
   public final int serialize(FlatBufferBuilder writer) {
      int builderOffset;
      ApiParams builder;
      written: {
         // The builder is serialized before the table starts so that its offset is ready to store.
         // A null builder or a zero offset stores 0.
         builder = this.builder;
         if (builder != null) {
            int offset = builder.serialize(writer);
            if (offset != 0) {
               builderOffset = offset;
               break written;
            }
         }

         builderOffset = 0;
      }

      writer.startTable(2);
      writer.addOffset(1, builderOffset, 0);
      writer.addOffset(0, 0, 0);
      int end = writer.endTable();
      writer.finish(end);
      return end;
   }
}
