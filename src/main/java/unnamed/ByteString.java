/*
 * Wraps a byte array as a value that is ordered by unsigned bytes, compared by content, searched,
 * cut into substrings, and shown as hex, UTF-8 text or a bounded debug string. The array is stored
 * and handed out without copying. The hash and the decoded string are computed on first use and
 * cached in transient fields, so they are rebuilt after deserialization and go stale if the array
 * from toByteArray is changed. Searches and region checks do their own bounds handling, then pass
 * the byte comparison to StringCipher.rangeEquals.
 */
package unnamed;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString implements Serializable, Comparable {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    /**
     * Cached hash, where 0 means not yet computed, so contents whose array hash is 0 are hashed
     * again on every call.
     */
    public transient int hash;
    public final byte[] data;
    /**
     * Cached UTF-8 decoding, filled by string().
     */
    public transient String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /**
     * Searches from index 0 and returns -1 when other is absent.
     */
    public static int indexOf(ByteString byteString, ByteString other) {
        return byteString.indexOfBytes(0, other.data);
    }

    public static int lastIndexOf(ByteString byteString, ByteString other) {
        return byteString.lastIndexOfBytes(other.data);
    }

    /**
     * Bit 1 of defaults resets beginIndex to 0. Bit 2 puts the sentinel in endIndex, and substring
     * turns that into size().
     */
    public static ByteString substring(ByteString byteString, int beginIndex, int endIndex, int defaults) {
        if ((defaults & 1) != 0) {
            beginIndex = 0;
        }
        if ((defaults & 2) != 0) {
            endIndex = -1234567890;
        }
        return byteString.substring(beginIndex, endIndex);
    }

    /**
     * Compares bytes as unsigned values 0..255, so 0x80 (-128 signed) sorts after 0x7F. When one
     * array is a prefix of the other, the shorter sorts first, so [1] < [1, 0].
     */
    public final int compareBytes(ByteString other) {
        int aSize = size();
        int bSize = other.size();
        int minSize = Math.min(aSize, bSize);
        int i = 0;
        while (i < minSize) {
            int byteA = getByte(i);
            if (byteA < 0) {
                byteA += 256;
            }
            int byteB = other.getByte(i);
            if (byteB < 0) {
                byteB += 256;
            }
            if (byteA == byteB) {
                i++;
            } else if (byteA < byteB) {
                return -1;
            } else {
                return 1;
            }
        }
        if (aSize == bSize) {
            return 0;
        }
        return aSize < bSize ? -1 : 1;
    }

    public int size() {
        return this.data.length;
    }

    /**
     * Emits two characters per byte, high nibble first, taken from the ChainLayout.hexDigits
     * table; byte -81 (0xAF) looks up indexes 10 and then 15.
     */
    public String hex() {
        byte[] bytes = this.data;
        char[] result = new char[(bytes.length * 2)];
        int resultIndex = 0;
        for (byte b : bytes) {
            int nextIndex = resultIndex + 1;
            char[] digits = ChainLayout.hexDigits;
            result[resultIndex] = digits[(b >> 4) & 15];
            resultIndex = nextIndex + 1;
            result[nextIndex] = digits[b & 15];
        }
        return new String(result);
    }

    @Override
    public final int compareTo(Object other) {
        return compareBytes((ByteString) other);
    }

    /**
     * Tries every start from max(startIndex, 0) through data.length - other.length inclusive; the
     * do-while tests a start before advancing, so the start equal to limit is still tried. With 5
     * data bytes and a 2-byte pattern it checks starts 0 to 3. A negative limit means the pattern
     * is longer than the data and gives -1 at once.
     */
    public int indexOfBytes(final int startIndex, final byte[] other) {
        byte[] bytes = this.data;
        final int limit = bytes.length - other.length;
        int max = Math.max(startIndex, 0);
        if (max <= limit) {
            do {
                if (StringCipher.rangeEquals(bytes, max, other, 0, other.length)) {
                    return max;
                }
            } while (max++ != limit);
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ByteString) {
                ByteString byteString = (ByteString) other;
                // The length is checked first, so regionMatchesBytes compares the two whole
                // arrays.
                if (byteString.size() == this.data.length && byteString.regionMatchesBytes(0, this.data, 0, this.data.length)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the backing array itself, so writing to it changes this value and leaves the hash
     * and utf8 caches stale.
     */
    public byte[] toByteArray() {
        return this.data;
    }

    public byte getByte(int pos) {
        return this.data[pos];
    }

    /**
     * Scans downward from the last start where other still fits. When other is longer than the
     * data, the start is negative and the loop returns -1 without testing anything.
     */
    public int lastIndexOfBytes(byte[] other) {
        for (int i = Math.min(size(), this.data.length - other.length); -1 < i; i--) {
            if (StringCipher.rangeEquals(this.data, i, other, 0, other.length)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int hashCode() {
        int cached = this.hash;
        if (cached != 0) {
            return cached;
        }
        int computed = Arrays.hashCode(this.data);
        this.hash = computed;
        return computed;
    }

    /**
     * The roles are swapped going into regionMatchesBytes: other is read from its index 0, and
     * this data from offset, for byteCount bytes.
     */
    public boolean regionMatches(int offset, ByteString other, int byteCount) {
        return other.regionMatchesBytes(0, this.data, offset, byteCount);
    }

    /**
     * Out-of-range offsets or counts return false instead of throwing, because every bound is
     * checked before rangeEquals reads. With 4 bytes, offset 2 and count 3 fail, since 2 > 4 - 3.
     */
    public boolean regionMatchesBytes(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= this.data.length - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount && StringCipher.rangeEquals(this.data, offset, other, otherOffset, byteCount);
    }

    /**
     * Checks begin, then end, then their order, each with its own message. The full range returns
     * this without copying, and any other range is copied into a new array; for 6 bytes,
     * substring(2, 5) copies indices 2 to 4.
     */
    public ByteString substring(int beginIndex, int endIndex) {
        // -1234567890 is the end-of-data sentinel set by the static overload.
        if (endIndex == -1234567890) {
            endIndex = size();
        }
        if (!(beginIndex >= 0)) {
            throw new IllegalArgumentException(StringCipher.decode(-2306399952017209220L));
        } else if (!(endIndex <= this.data.length)) {
            StringBuilder message = new StringBuilder();
            message.append(StringCipher.decode(-2306400016441718660L));
            message.append(this.data.length);
            message.append(')');
            throw new IllegalArgumentException(message.toString());
        } else if (!((endIndex - beginIndex) >= 0)) {
            throw new IllegalArgumentException(StringCipher.decode(-2306400098046097284L));
        } else if (beginIndex == 0 && endIndex == this.data.length) {
            return this;
        } else {
            byte[] bytes = this.data;
            Checks.checkPositionIndex(endIndex, bytes.length);
            return new ByteString(Arrays.copyOfRange(bytes, beginIndex, endIndex));
        }
    }

    /**
     * Maps only ASCII A-Z (65..90) to lower case by adding 32, and leaves every other byte as it
     * is. Returns this when no uppercase byte exists. Otherwise it copies once at the first
     * uppercase byte and lowers the rest of the copy, so "aBc" is copied at index 1 and gives
     * "abc".
     */
    public ByteString toAsciiLowercase() {
        int i = 0;
        while (true) {
            byte[] bytes = this.data;
            if (i < bytes.length) {
                byte c = bytes[i];
                if (c >= ((byte) 65) && c <= ((byte) 90)) {
                    byte[] lowercase = Arrays.copyOf(bytes, bytes.length);
                    lowercase[i] = (byte) (c + ((byte) 32));
                    int next = i + 1;
                    int length = lowercase.length;
                    while (next < length) {
                        byte nextByte = lowercase[next];
                        if (nextByte >= ((byte) 65) && nextByte <= ((byte) 90)) {
                            lowercase[next] = (byte) (nextByte + ((byte) 32));
                        }
                        next++;
                    }
                    return new ByteString(lowercase);
                }
                i++;
            } else {
                return this;
            }
        }
    }

    /**
     * Decodes with UTF-8 once and caches the result; the String constructor turns malformed input
     * into replacement characters.
     */
    public final String string() {
        String result = this.utf8;
        if (result == null) {
            byte[] bytes = toByteArray();
            result = new String(bytes, StandardCharsets.UTF_8);
            this.utf8 = result;
        }
        return result;
    }

    /**
     * Hands the whole backing array to BufferWriter.write at the given offset.
     */
    public void write(BufferWriter buffer, int offset) {
        buffer.write(offset, this.data);
    }

    /**
     * Gives one of four results: a fixed string for empty data; hex of all bytes when the data is
     * not printable and is at most 64 bytes; the size plus hex of the first 64 bytes when
     * unprintable data is longer; or the decoded text with three replacements applied, with the
     * size added when the text was cut after 64 code points.
     */
    @Override
    public String toString() {
        byte[] data = this.data;
        if (data.length == 0) {
            return StringCipher.decode(-2306402902659741572L);
        }
        // Walks the bytes as UTF-8 to find the char index after 64 code points; -1 when the text is not printable.
        int length = data.length;
        int index = 0;
        int charIndex = 0;
        int codePoints = 0;
        // Each pass reads one code point. Leaving the loop with charIndex intact means 64 code
        // points were accepted, so bytes after them, valid or not, never change the result.
        scan: while (index < length) {
            byte lead = data[index];
            if (lead < 0) {
                int nextCount;
                // Arithmetic shifts test the high bits of the lead byte: 110xxxxx gives -2 after
                // >> 5, 1110xxxx after >> 4, and 11110xxx after >> 3. Any other byte with the top
                // bit set is rejected.
                if (lead >> 5 == -2) {
                    int end = index + 1;
                    if (length <= end) {
                        if (codePoints == 64) {
                            break;
                        }
                    } else {
                        byte second = data[end];
                        // A missing second byte, or one that is not a continuation byte
                        // (10xxxxxx), falls through to charIndex = -1.
                        if ((second & 0xc0) != 128) {
                            if (codePoints == 64) {
                                break;
                            }
                        } else {
                            int codePoint = second ^ 0xf80 ^ lead << 6;
                            // Values under 128 are overlong two-byte encodings and count as
                            // unprintable.
                            if (codePoint < 128) {
                                if (codePoints == 64) {
                                    break;
                                }
                            } else {
                                nextCount = codePoints + 1;
                                if (codePoints == 64) {
                                    break;
                                }
                                // Printable means line feed, carriage return, or any code point
                                // outside 0..31 and 127..159, except U+FFFD. For example, 0xC3
                                // 0xA9 decodes to 233, adds 1 to charIndex and advances 2 bytes.
                                if ((codePoint == 10 || codePoint == 13 || (codePoint < 0 || codePoint >= 32) && (127 > codePoint || codePoint >= 160))
                                        && codePoint != 65533) {
                                    charIndex += codePoint < 65536 ? 1 : 2;
                                    index += 2;
                                    codePoints = nextCount;
                                    continue;
                                }
                            }
                        }
                    }
                } else if (lead >> 4 == -2) {
                    int end = index + 2;
                    if (length <= end) {
                        if (codePoints == 64) {
                            break;
                        }
                    } else {
                        byte second = data[index + 1];
                        if ((second & 0xc0) != 128) {
                            if (codePoints == 64) {
                                break;
                            }
                        } else {
                            byte third = data[end];
                            if ((third & 0xc0) != 128) {
                                if (codePoints == 64) {
                                    break;
                                }
                            } else {
                                int codePoint = third ^ 0xfffe1f80 ^ second << 6 ^ lead << 12;
                                // Values under 2048 are overlong for three bytes, and 55296..57343
                                // are surrogate values that UTF-8 may not encode; both count as
                                // unprintable.
                                if (codePoint < 2048) {
                                    if (codePoints == 64) {
                                        break;
                                    }
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    if (codePoints == 64) {
                                        break;
                                    }
                                } else {
                                    nextCount = codePoints + 1;
                                    if (codePoints == 64) {
                                        break;
                                    }
                                    if ((codePoint == 10 || codePoint == 13 || (codePoint < 0 || codePoint >= 32) && (127 > codePoint || codePoint >= 160))
                                            && codePoint != 65533) {
                                        charIndex += codePoint < 65536 ? 1 : 2;
                                        index += 3;
                                        codePoints = nextCount;
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                } else if (lead >> 3 != -2) {
                    if (codePoints == 64) {
                        break;
                    }
                } else {
                    int end = index + 3;
                    if (length <= end) {
                        if (codePoints == 64) {
                            break;
                        }
                    } else {
                        byte second = data[index + 1];
                        if ((second & 0xc0) != 128) {
                            if (codePoints == 64) {
                                break;
                            }
                        } else {
                            byte third = data[index + 2];
                            if ((third & 0xc0) != 128) {
                                if (codePoints == 64) {
                                    break;
                                }
                            } else {
                                byte fourth = data[end];
                                if ((fourth & 0xc0) != 128) {
                                    if (codePoints == 64) {
                                        break;
                                    }
                                } else {
                                    int codePoint = fourth ^ 0x381f80 ^ third << 6 ^ second << 12 ^ lead << 18;
                                    // Values above 1114111 lie past the Unicode range, and values
                                    // under 65536 are overlong for four bytes.
                                    if (codePoint > 1114111) {
                                        if (codePoints == 64) {
                                            break;
                                        }
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        if (codePoints == 64) {
                                            break;
                                        }
                                    } else if (codePoint < 65536) {
                                        if (codePoints == 64) {
                                            break;
                                        }
                                    } else {
                                        nextCount = codePoints + 1;
                                        if (codePoints == 64) {
                                            break;
                                        }
                                        if ((codePoint == 10 || codePoint == 13 || (codePoint < 0 || codePoint >= 32) && (127 > codePoint || codePoint >= 160))
                                                && codePoint != 65533) {
                                            // Every accepted four-byte code point is at least
                                            // 65536 and so adds a surrogate pair of two chars,
                                            // which keeps charIndex a valid end for
                                            // text.substring.
                                            charIndex += codePoint < 65536 ? 1 : 2;
                                            index += 4;
                                            codePoints = nextCount;
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // An ASCII lead byte gets the same printable test; the inner loop then takes the
                // following ASCII bytes without going back through the multi-byte checks.
                int nextCount = codePoints + 1;
                if (codePoints == 64) {
                    break;
                }
                if ((lead == 10 || lead == 13 || (lead < 0 || lead >= 32) && (127 > lead || lead >= 160)) && lead != 65533) {
                    charIndex += lead < 65536 ? 1 : 2;
                    index++;
                    // Fast path over a run of ASCII bytes.
                    while (true) {
                        codePoints = nextCount;
                        if (index >= length) {
                            continue scan;
                        }
                        byte next = data[index];
                        if (next < 0) {
                            continue scan;
                        }
                        index++;
                        nextCount = codePoints + 1;
                        if (codePoints == 64) {
                            break scan;
                        }
                        // An unprintable ASCII byte breaks out to the shared charIndex = -1.
                        if (next != 10 && next != 13 && (next >= 0 && next < 32 || 127 <= next && next < 160) || next == 65533) {
                            break;
                        }
                        charIndex += next < 65536 ? 1 : 2;
                    }
                }
            }
            // Reached only by an unprintable or malformed sequence within the first 64 code
            // points.
            charIndex = -1;
            break;
        }
        if (charIndex == -1) {
            // Short unprintable data is shown as hex of every byte.
            if (data.length <= 64) {
                return StringCipher.decode(-2306402941314447236L) + hex() + "]";
            }
            // Longer unprintable data shows its size and hex of only the first 64 bytes, which are
            // copied unless the array is exactly 64 long.
            StringBuilder builder = new StringBuilder();
            builder.append(StringCipher.decode(-2306402967084251012L));
            StringBuilderUtil.appendField(builder, data.length, -2306402997149022084L);
            if (64 > data.length) {
                String message = StringCipher.decode(-2306403022918825860L) + data.length + ")";
                throw new IllegalArgumentException(message);
            }
            ByteString prefix;
            if (64 == data.length) {
                prefix = this;
            } else {
                Checks.checkPositionIndex(64, data.length);
                prefix = new ByteString(Arrays.copyOfRange(data, 0, 64));
            }
            return builder.append(prefix.hex()).append(StringCipher.decode(-2306403199012484996L)).toString();
        }
        // charIndex counts UTF-16 units of accepted, well-formed code points, so it indexes the
        // same text that string() decodes.
        String text = string();
        String escaped = StringUtil.replace(StringUtil.replace(StringUtil.replace(text.substring(0, charIndex),
                StringCipher.decode(-2306403276321896324L), StringCipher.decode(-2306403284911830916L)),
                StringCipher.decode(-2306403297796732804L), StringCipher.decode(-2306403306386667396L)),
                StringCipher.decode(-2306403319271569284L), StringCipher.decode(-2306403327861503876L));
        // Keeping fewer chars than the text has means the 64-code-point cut applied, so the byte
        // size is written before the escaped prefix.
        if (charIndex < text.length()) {
            return DecodedText.appendSuffixAndBuild(-2306403400875947908L,
                    new StringBuilder().append(StringCipher.decode(-2306403340746405764L)).append(data.length)
                    .append(StringCipher.decode(-2306403370811176836L)).append(escaped));
        }
        // The whole text fit within 64 code points, so only the escaped text is wrapped.
        return StringBuilderUtil.appendAllAndBuild(-2306403413760849796L, new StringBuilder(), escaped, ']');
    }
}
