/*
 * Reads a JSON value as a single char. A JSON null yields null, and any other string must have
 * exactly one character.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class CharTypeAdapter extends TypeAdapter
{
    @Override
    public final Object read(JsonReader reader)
    {
        if(reader.peek() == JsonToken.NULL)
        {
            reader.nextNull();
            return null;
        }

        String string = reader.nextString();
        // Any string that is not exactly one char long, empty included, throws JsonSyntaxException.
        if(string.length() != 1)
        {
            var builder = new StringBuilder();
            DecodedText.appendPrefixAndValue(-2309852014801500036L, builder, string);
            // The message ends with the reader's JSON path, which shows where the bad value
            // appeared.
            throw new JsonSyntaxException(builder.append(StringCipher.decode(-2309852130765617028L)).append(reader.getPath(true)).toString());
        }
        return string.charAt(0);
    }
}
