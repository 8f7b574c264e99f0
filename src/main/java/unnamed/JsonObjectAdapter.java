package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;

public abstract class JsonObjectAdapter extends TypeAdapter {
   public final ClassBindings bindingMap;

   public JsonObjectAdapter(ClassBindings bindingMap) {
      this.bindingMap = bindingMap;
   }

   @Override
   public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, MalformedJson {
      // A JSON null is consumed and gives null without creating an instance.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      }

      Object instance = this.createInstance();
      Map fields = this.bindingMap.boundFields;

      // An IllegalStateException from the reader becomes JsonIOException, and an
      // IllegalAccessException from readField becomes a RuntimeException.
      try {
         reader.beginObject();

         while(reader.hasNext()) {
            FieldInfo field = (FieldInfo)fields.get(reader.nextName());
            // Names with no bound field are skipped along with their value.
            if (field == null) {
               reader.skipValue();
               continue;
            }

            this.readField(instance, reader, field);
         }
      } catch (IllegalStateException e) {
         throw new JsonIOException(e);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(StringCipher.decode(-2309859530994268036L), e);
      }

      // endObject runs outside the try, so its failures propagate unwrapped.
      reader.endObject();
      return this.finishInstance(instance);
   }

   public abstract Object createInstance();

   public abstract Object finishInstance(Object instance);

   public abstract void readField(Object instance, JsonReader reader, FieldInfo field) throws IllegalAccessException, MalformedURLException, UnknownHostException, MalformedJson;
}
