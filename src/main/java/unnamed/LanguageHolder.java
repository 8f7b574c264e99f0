package unnamed;

import com.google.gson.annotations.SerializedName;

class LanguageHolder
{
    /**
     * The SerializedName annotation gives this field the name "lang".
     */
    @SerializedName("lang")
    private String language;
}
