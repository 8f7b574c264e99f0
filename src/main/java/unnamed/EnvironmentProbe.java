package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

/**
 * Environment checks: a list of known paths, a marker file, an optional native check and an
 * external command.
 */
public final class EnvironmentProbe {
   public final List suspectPaths;
   public final File markerFile;
   public final ReportLogger logger;
   public static final File baseDir = new File(StringCipher.decode(-2306873360492443524L));
   public static final List knownPaths = ArrayUtils.listOf(new String[]{StringCipher.decode(-2306873442096822148L), StringCipher.decode(-2306873510816298884L), StringCipher.decode(-2306873575240808324L), StringCipher.decode(-2306873686909958020L), StringCipher.decode(-2306873789989173124L), StringCipher.decode(-2306873884478453636L), StringCipher.decode(-2306873970377799556L), StringCipher.decode(-2306874064867080068L)});
   public volatile boolean nativeLoaded;

   public EnvironmentProbe(ConfigSource buildInfo, ReportLogger logger) {
      this.suspectPaths = knownPaths;
      this.markerFile = baseDir;
      this.logger = logger;

      try {
         // A missing library is tolerated. Calling c() while nativeLoaded is false throws
         // UnsatisfiedLinkError.
         System.loadLibrary(StringCipher.decode(-2306873085614536580L));
         this.nativeLoaded = true;
      } catch (UnsatisfiedLinkError e) {
         // the native part is optional; nativeLoaded stays false
      }

   }

   // reads the marker file line by line and reports whether any line matches
   public final boolean containsMarker() {
      BufferedReader reader;
      // Any failure to open the file, including a missing file, counts as no marker.
      try {
         FileInputStream stream = new FileInputStream(this.markerFile);
         InputStreamReader streamReader = new InputStreamReader(stream, Charsets.PRIMARY);
         reader = new BufferedReader(streamReader, 8192);
      } catch (Throwable e) {
         return false;
      }

      boolean found = false;
      try {
         LineSequence lines = new LineSequence(1, reader);
         // Lines are read once and normalized before the prefix test. The loop stops at the first
         // match.
         OnceSequence once = new OnceSequence(lines);
         StringTransform normalize = StringTransform.NORMALIZE;
         ItemSequence normalized = new MappedSequence(once, 2, normalize);
         Function matcher = StringTransform.HAS_PREFIX;
         Iterator iterator = normalized.iterator();
         while (iterator.hasNext()) {
            if ((Boolean)matcher.invoke(iterator.next())) {
               found = true;
               break;
            }
         }
      } catch (Throwable e) {
         // On a read error the reader is closed with that error, and the result is false.
         try {
            StringCipher.closeFinally(reader, e);
         } catch (Throwable closeError) {
         }

         return false;
      }

      try {
         // A failure while closing also makes the result false, even after a match.
         reader.close();
         return found;
      } catch (Throwable e) {
         return false;
      }
   }

   public final native boolean c();

   // runs the probe command and reports whether it printed anything but whitespace
   public static boolean runProbeCommand() {
      // Starts with no arguments; the command is set on the next line.
      ProcessBuilder builder = new ProcessBuilder(new String[0]);
      builder.command(ArrayUtils.listOf(new String[]{StringCipher.decode(-2306873321837737860L), StringCipher.decode(-2306873347607541636L)}));
      Process process = null;

      try {
         process = builder.start();
         InputStream input = process.getInputStream();
         InputStreamReader streamReader = new InputStreamReader(input, Charsets.PRIMARY);
         BufferedReader reader = new BufferedReader(streamReader, 8192);

         boolean hasOutput;
         try {
            int read;
            // Skips leading whitespace. Output counts only if a non-whitespace character arrives
            // before end of stream.
            do {
               read = reader.read();
               if (read == -1) {
                  break;
               }
            } while(Checks.isWhitespace((char)read));

            hasOutput = read != -1;
         } catch (Throwable e) {
            StringCipher.closeFinally(reader, e);
            // Read errors close the reader and are rethrown. Only IOException becomes false;
            // anything else propagates.
            throw e;
         }

         reader.close();
         return hasOutput;
      } catch (IOException e) {
         return false;
      } finally {
         // Once started, the process is destroyed on every path.
         if (process != null) {
            process.destroy();
         }
      }
   }
}
