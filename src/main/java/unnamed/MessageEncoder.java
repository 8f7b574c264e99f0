package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

public final class MessageEncoder extends StringCipher {
   public ApiParams matcher;

   public static void initMatcher(MessageEncoder encoder, String text) {
      MatchMode mode = MatchMode.DEFAULT;
      ApiParams params = new ApiParams();
      params.configure(text, mode, false);
      encoder.matcher = params;
   }

   // Writes a two-field table: field 1 holds the matcher's offset, field 0 is left empty.
   public final int serialize(FlatBufferBuilder writer) {
      int matcherOffset;
      ApiParams matcher;
      written: {
         // The matcher is serialized before the table starts so that its offset is ready to store.
         // A null matcher or a zero offset stores 0.
         matcher = this.matcher;
         if (matcher != null) {
            int offset = matcher.serialize(writer);
            if (offset != 0) {
               matcherOffset = offset;
               break written;
            }
         }

         matcherOffset = 0;
      }

      writer.startTable(2);
      writer.addOffset(1, matcherOffset, 0);
      writer.addOffset(0, 0, 0);
      int end = writer.endTable();
      writer.finish(end);
      return end;
   }
}
