package unnamed;

public class CharTypeAdapter extends pn0
{
    @Override
    public final Object a(ey reader)
    {
        // A null token is consumed and yields null rather than a char.
        if(reader.M() == qy.i)
        {
            reader.I();
            return null;
        }

        String string = reader.K();
        // Any string that is not exactly one char long, empty included, throws tx.
        if(string.length() != 1)
        {
            var builder = new StringBuilder();
            JsonUtils2.appendDecodedString(-2309852014801500036L, builder, string);
            throw new tx(builder.append(StringCipher.decode(-2309852130765617028L)).append(reader.y(true)).toString());
        }
        return string.charAt(0);
    }
}
