/*
 * Gathers a mutable flag, a boolean flag and include and exclude name arrays, which build hands to
 * a new Options. Every setter first checks mutable and throws IllegalArgumentException when it is
 * false, so a builder from the int constructor accepts no changes. includeAll and excludeAll map
 * option objects to their name fields and pass through setIncludes and setExcludes, which reject
 * empty input and store copies.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class OptionsBuilder {

    /**
     * With zero options the name list is empty and setIncludes throws, so at least one option is
     * required.
     */
    public void includeAll(IncludeOption... options) {
        if (this.mutable) {
            ArrayList names = new ArrayList(options.length);
            for (IncludeOption option : options) {
                names.add(option.name);
            }
            // The list becomes a String array and is copied again; setIncludes copies once more,
            // so no caller array is kept.
            Object[] array = names.toArray(new String[0]);
            array = Arrays.copyOf((String[]) array, ((String[]) array).length);
            setIncludes((String[]) array);
            return;
        }
        throw new IllegalArgumentException(StringCipher.decode(-2306924032516601732L));
    }

    public void setFlag() {
        if (this.mutable) {
            this.flag = true;
            return;
        }
        throw new IllegalArgumentException(StringCipher.decode(-2306925527165220740L));
    }

    public void excludeAll(ExcludeOption... options) {
        if (this.mutable) {
            ArrayList names = new ArrayList(options.length);
            for (ExcludeOption option : options) {
                names.add(option.name);
            }
            Object[] array = names.toArray(new String[0]);
            array = Arrays.copyOf((String[]) array, ((String[]) array).length);
            setExcludes((String[]) array);
            return;
        }
        throw new IllegalArgumentException(StringCipher.decode(-2306924904394962820L));
    }

    public Options build() {
        // The fields are cast back to String[]; a list never set reaches Options as null.
        return new Options(this.mutable, this.flag, (String[]) this.includes, (String[]) this.excludes);
    }
    public Object includes;
    public boolean flag;
    public Serializable excludes;
    public boolean mutable;

    public OptionsBuilder() {
        this.mutable = true;
    }

    // Leaves the builder immutable: every setter rejects changes.
    public OptionsBuilder(int unused) {}

    public void setIncludes(String... names) {
        if (this.mutable) {
            // Empty input throws instead of clearing, so names set earlier cannot be removed here.
            if (names.length == 0) {
                throw new IllegalArgumentException(StringCipher.decode(-2306924457718364036L));
            } else
                this.includes = Arrays.copyOf(names, names.length);
        } else {
            throw new IllegalArgumentException(StringCipher.decode(-2306924273034770308L));
        }
    }

    public void setExcludes(String... names) {
        if (this.mutable) {
            if (names.length == 0) {
                throw new IllegalArgumentException(StringCipher.decode(-2306925316711823236L));
            }
            this.excludes = Arrays.copyOf(names, names.length);
        } else {
            throw new IllegalArgumentException(StringCipher.decode(-2306925136323196804L));
        }
    }

}
