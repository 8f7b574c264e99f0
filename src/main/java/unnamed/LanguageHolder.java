package unnamed;

class LanguageHolder
{
    /**
     * The of0 annotation gives this field the name "lang".
     */
    @of0("lang")
    private String language;
}
