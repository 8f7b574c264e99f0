package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Checks a host against the first peer certificate's subject alternative names; the subject common
 * name is never consulted.
 */
public final class CertHostnameVerifier implements HostnameVerifier {
   public static final CertHostnameVerifier INSTANCE;

   /**
    * Returns the string values of entries whose type equals the given one. In the Java certificate
    * API, 2 is a DNS name and 7 is an IP address.
    */
   public static List getSubjectAltNames(X509Certificate certificate, int type) {
      List empty = EmptyImmutableList.EMPTY;

      lookup: {
         Collection altNames;
         try {
            altNames = certificate.getSubjectAlternativeNames();
         } catch (CertificateParsingException e) {
            // An unparsable extension gives the empty list rather than an error.
            break lookup;
         }

         // A certificate without the extension also gives the empty list.
         if (altNames == null) {
            return empty;
         }

         ArrayList result = new ArrayList();
         Iterator iterator = altNames.iterator();

         while(iterator.hasNext()) {
            List entry = (List)iterator.next();
            // Entries with fewer than two elements or of another type are skipped.
            if (entry != null && entry.size() >= 2 && StringCipher.areEqual(entry.get(0), type)) {
               Object value = entry.get(1);
               if (value != null) {
                  String name = (String)value;
                  result.add(name);
               }
            }
         }

         return result;
      }

      return empty;
   }

   // Compares the UTF-8 encoded size with the length, which only match for ASCII text.
   public static boolean isAscii(String text) {
      int length = text.length();
      int endIndex = text.length();
      if (endIndex < 0) {
         StringBuilder message = new StringBuilder();
         DecodedText.appendPrefixAndValue(-2305870867880916868L, message, endIndex);
         String error = DecodedText.appendSeparatorAndBuild(-2305870970960131972L, message, 0);
         throw new IllegalArgumentException(error);
      } else if (endIndex > text.length()) {
         StringBuilder message = new StringBuilder();
         DecodedText.appendPrefixAndValue(-2305870988140001156L, message, endIndex);
         StringBuilder appended = message.append(StringCipher.decode(-2305871104104118148L));
         int textLength = text.length();
         appended.append(textLength);
         String error = message.toString();
         throw new IllegalArgumentException(error);
      } else {
         int index = 0;
         long byteCount = 0L;

         while(index < endIndex) {
            char current = text.charAt(index);
            long nextCount;
            int charBytes;
            long newCount;
            // Counts UTF-8 bytes: 1 below 128, 2 below 2048, 4 for a valid surrogate pair (which
            // advances two chars), 1 for an unpaired surrogate, and 3 otherwise.
            if (current < 128) {
               nextCount = byteCount + 1L;
               ++index;
               byteCount = nextCount;
            } else {
               if (current < 2048) {
                  charBytes = 2;
               } else if (current >= '\ud800' && current <= '\udfff') {
                  int nextIndex = index + 1;
                  char low;
                  if (nextIndex < endIndex) {
                     low = text.charAt(nextIndex);
                  } else {
                     low = 0;
                  }

                  if (current <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                     newCount = byteCount + 4L;
                     index = index + 1 + 1;
                     byteCount = newCount;
                  } else {
                     newCount = byteCount + 1L;
                     index = nextIndex;
                     byteCount = newCount;
                  }
                  continue;
               } else {
                  charBytes = 3;
               }

               newCount = byteCount + (long)charBytes;
               ++index;
               byteCount = newCount;
            }
         }

         // For example, "héllo" has length 5 but counts 6 bytes, so it is not ASCII.
         return length == (int)byteCount;
      }
   }

   /**
    * IP literals are tried only against IP entries, and other hosts only against DNS entries. The
    * first match returns true, and running out of names returns false.
    */
   public static boolean matchesHostname(String host, X509Certificate certificate) {
      boolean matches;
      Iterator iterator;
      if (((Pattern)HostUtil.IP_ADDRESS_REGEX.value).matcher(host).matches()) {
         // Both sides go through the same canonicalization before being compared.
         host = HostUtil.toCanonicalHost(host);
         iterator = getSubjectAltNames(certificate, 7).iterator();

         while(iterator.hasNext()) {
            matches = StringCipher.areEqual(host, HostUtil.toCanonicalHost((String)iterator.next()));
            if (matches) {
               return true;
            }
         }

         return false;
      } else {
         if (isAscii(host)) {
            // A fixed locale keeps case folding independent of the device language.
            host = host.toLowerCase(Locale.US);
         }

         iterator = getSubjectAltNames(certificate, 2).iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }

            String pattern = (String)iterator.next();
            matches = false;
            // A null or empty pattern, or a host or pattern failing these edge checks, never
            // matches, and the loop moves on to the next name.
            if (host.length() != 0 && !host.startsWith(StringCipher.decode(-2306631536653809540L)) && !host.endsWith(StringCipher.decode(-2306631545243744132L)) && pattern != null && pattern.length() != 0 && !pattern.startsWith(StringCipher.decode(-2306631558128646020L)) && !pattern.endsWith(StringCipher.decode(-2306631566718580612L))) {
               String absoluteHost;
               if (!host.endsWith(StringCipher.decode(-2306631579603482500L))) {
                  // The same dot is appended to host and pattern when the check finds it missing,
                  // so both are compared in one form.
                  absoluteHost = host.concat(".");
               } else {
                  absoluteHost = host;
               }

               if (!pattern.endsWith(StringCipher.decode(-2306631588193417092L))) {
                  pattern = pattern.concat(".");
               }

               if (isAscii(pattern)) {
                  pattern = pattern.toLowerCase(Locale.US);
               }

               // Patterns without the marker checked here must equal the host exactly.
               if (!StringSearch.contains(pattern, StringCipher.decode(-2306631596783351684L), false)) {
                  matches = StringCipher.areEqual(absoluteHost, pattern);
                  continue;
               }

               // Wildcard patterns only cover a single leftmost label.
               if (pattern.startsWith(StringCipher.decode(-2306631605373286276L)) && StringSearch.indexOf(pattern, '*', 1, 4) == -1 && absoluteHost.length() >= pattern.length() && !StringCipher.decode(-2306631618258188164L).equals(pattern)) {
                  // The suffix drops the pattern's first character. A '*' anywhere after that
                  // character has already rejected the pattern.
                  String suffix = pattern.substring(1);
                  if (absoluteHost.endsWith(suffix)) {
                     int suffixStart = absoluteHost.length() - suffix.length();
                     // A suffixStart of 0 or less means nothing precedes the suffix. Otherwise the
                     // text before it must hold no dot.
                     if (suffixStart <= 0) {
                        matches = true;
                     } else if (StringSearch.lastIndexOf(absoluteHost, '.', suffixStart - 1, 4) == -1) {
                        matches = true;
                     }
                  }
               }
            }
         } while(!matches);

         return true;
      }
   }

   /**
    * Non-ASCII hosts are rejected outright. An SSLException while reading the peer certificates
    * also gives false.
    */
   @Override
   public final boolean verify(String host, SSLSession session) {
      if (isAscii(host)) {
         try {
            return matchesHostname(host, (X509Certificate)session.getPeerCertificates()[0]);
         } catch (SSLException e) {
            return false;
         }
      }

      return false;
   }

   static {
      CertHostnameVerifier verifier = new CertHostnameVerifier();
      INSTANCE = verifier;
   }
}
