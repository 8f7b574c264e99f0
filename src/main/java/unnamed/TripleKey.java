/*
 * Serves as a key made of three strings, any of which may be null. equals compares each string
 * through StringCipher.areEqual, and hashCode combines the three with a factor of 31, counting a
 * null as 0. toStream writes the three strings as one JSON object, in order, with field names
 * taken from decoded constants.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TripleKey implements StreamSerializable
{
    public static final ValueConverter converter = new ValueConverter();

    public final String first;
    public final String second;
    public final String third;

    public TripleKey(String first, String second, String third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Only an object whose runtime class is exactly TripleKey can be equal. A null object
        // gives false here.
        if(!TripleKey.class.equals(obj == null ? null : obj.getClass())) return false;
        if(obj == null) throw new NullPointerException(StringCipher.decode(-2306883715658594180L));
        var tripleKey = (TripleKey) obj;
        if(!StringCipher.areEqual(first, tripleKey.first)) return false;
        if(!StringCipher.areEqual(second, tripleKey.second)) return false;
        return StringCipher.areEqual(third, tripleKey.third);
    }

    @Override
    public final int hashCode()
    {
        int firstPart = (first == null ? 0 : first.hashCode()) * 31;
        int firstTwoParts = (firstPart + (second == null ? 0 : second.hashCode())) * 31;
        // For example, string hashes of 1, 2 and 3 combine to (1*31 + 2)*31 + 3 = 1026.
        return firstTwoParts + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final void toStream(JsonWriter writer) throws IOException
    {
        writer.beginObject();
        writer.name(StringCipher.decode(-2306883655529052036L));
        DecodedText.writeValueThenName(writer, first, -2306883668413953924L);
        DecodedText.writeValueThenName(writer, second, -2306883694183757700L);
        // The third string is written last, directly as the value of the name written by the
        // preceding helper call.
        writer.value(third);
        writer.endObject();
    }
}
