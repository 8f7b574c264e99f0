import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Usage: java UnpackAars.java <dir with *.aar> <unpack dir> <classes dir> [names,of,classes-only,aars]
 * Unpacks each X.aar to <unpack dir>/X/, extracts its classes.jar and libs/*.jar into <classes dir>,
 * and writes <unpack dir>/aapt.properties with aar.res ("-S <dir>/X/res ...") and
 * aar.pkgs (":pkg1:pkg2", the AAR manifest packages) for the aapt command line. The AARs named in the optional
 * comma-separated list give their classes only: aapt 1 can't compile their resources.
 */
public class UnpackAars {
  public static void main(String[] a) throws IOException {
    Path in = Paths.get(a[0]), out = Paths.get(a[1]), classes = Paths.get(a[2]);
    StringBuilder res = new StringBuilder(), pkgs = new StringBuilder();
    Pattern pkg = Pattern.compile("\\spackage=\"([^\"]+)\"");
    List<String> classesOnly = Arrays.asList(a.length > 3 ? a[3].split(",") : new String[0]);
    File[] aars = in.toFile().listFiles((d, n) -> n.endsWith(".aar"));
    Arrays.sort(aars == null ? new File[0] : aars);
    for (File aar : aars == null ? new File[0] : aars) {
      Path dir = out.resolve(aar.getName().replaceFirst("\\.aar$", ""));
      try (ZipFile z = new ZipFile(aar)) {
        for (ZipEntry e : Collections.list(z.entries())) {
          if (e.isDirectory()) continue;
          byte[] d = z.getInputStream(e).readAllBytes();
          if (e.getName().matches("res/values[^/]*/[^/]+\\.xml")) d = aapt1Values(new String(d, "UTF-8")).getBytes("UTF-8");
          write(dir.resolve(e.getName()), d);
          if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar"))
            try (ZipInputStream j = new ZipInputStream(new ByteArrayInputStream(d))) {
              for (ZipEntry c; (c = j.getNextEntry()) != null; )
                if (!c.isDirectory() && !c.getName().equals("META-INF/MANIFEST.MF"))
                  write(classes.resolve(c.getName()), j.readAllBytes());
            }
        }
      }
      if (classesOnly.contains(dir.getFileName().toString())) continue;
      if (Files.isDirectory(dir.resolve("res"))) res.append(" -S ").append(dir.resolve("res"));
      Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
      if (m.find()) pkgs.append(':').append(m.group(1));
    }
    Properties p = new Properties();
    p.setProperty("aar.res", res.toString());
    p.setProperty("aar.pkgs", pkgs.toString());
    Files.createDirectories(out);
    try (Writer w = Files.newBufferedWriter(out.resolve("aapt.properties"))) { p.store(w, null); }
  }

  /** aapt2-only value syntax that aapt1 rejects: {@code <id name="x"/>} shorthand. */
  static String aapt1Values(String x) {
    return x.replaceAll("<id(\\s+name=)", "<item type=\"id\"$1");
  }

  static void write(Path p, byte[] d) throws IOException {
    Files.createDirectories(p.getParent());
    Files.write(p, d);
  }
}
