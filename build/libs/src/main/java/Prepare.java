// Build step: turns the served AARs into what this Maven build can use.
// For each AAR in target/aar: its classes (and bundled jars) go into target/classes, with the
// old android.support.* names mapped to androidx.* (what Gradle's Jetifier does); its res/ is
// copied to target/res/<name> with the fix-ups that Debian's aapt v1 needs; its package is
// listed for aapt's --extra-packages. target/aapt.properties hands both lists to the app build.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Prepare {
    /**
     * Pairs of internal-name prefixes, old then new, are tried in order with the first match
     * winning, so a specific entry must come before a broader one.
     * android/support/v4/view/ViewPager$OnPageChangeListener gets the viewpager prefix, while
     * android/support/v4/view/ViewCompat gets the core/view one.
     */
    static final String[][] SUPPORT = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path classes = target.resolve("classes");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // target/aar must exist, or listFiles returns null and the sort throws. Sorting fixes an
        // order that listFiles does not promise, so the -S list is stable, and, as every AAR
        // unpacks into one classes directory, a later AAR wins on a clashing file.
        File[] aars = target.resolve("aar").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path resOut = target.resolve("res").resolve(name);
            boolean hasRes = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e).readAllBytes(), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Takes the first package attribute found; without one, pkg stays null and
                        // the AAR adds no package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.startsWith("res/")) {
                        // Strips res/, so res/layout/a.xml lands at
                        // target/res/<name>/layout/a.xml; only XML files go through fixXml.
                        Path out = resOut.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) Files.writeString(out, fixXml(read(zip, e), n));
                        else Files.write(out, zip.getInputStream(e).readAllBytes());
                        hasRes = true;
                    } else if (n.equals("R.txt") && e.getSize() != 0) {
                        hasRes = true;
                    }
                }
            }
            if (hasRes && Files.exists(resOut)) resDirs.add(resOut.toAbsolutePath().toString());
            if (hasRes && pkg != null) packages.add(pkg);
        }
        // Gives "-S /abs/a -S /abs/b" once trimmed; with no directories, both properties are
        // written empty.
        StringBuilder res = new StringBuilder();
        for (String d : resDirs) res.append(" -S ").append(d);
        Properties p = new Properties();
        p.setProperty("aapt.library.res", res.toString().trim());
        p.setProperty("aapt.library.packages", String.join(":", packages));
        try (Writer w = Files.newBufferedWriter(target.resolve("aapt.properties"))) {
            p.store(w, "written by Prepare");
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
    }

    static void unpackJar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Skips META-INF/versions/ entries. Every other entry, class or not, is written
                // under classes, replacing a file at the same path from an earlier jar.
                if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = jetify(data);
                Path out = classes.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
    }

    static byte[] jetify(byte[] data) {
        // ISO-8859-1 maps each byte to one char, so this finds the prefix in the constant pool
        // without parsing; a class that does not name it is returned as the same array.
        if (!new String(data, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return data;
        ClassReader reader = new ClassReader(data);
        // Flags 0 recompute no frames or max stack, so no class hierarchy is loaded; ClassRemapper
        // renames the types inside the copied frames.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, new Remapper() {
            @Override public String map(String type) {
                for (String[] m : SUPPORT) if (type.startsWith(m[0])) return m[1] + type.substring(m[0].length());
                return type;
            }
        }), 0);
        return writer.toByteArray();
    }

    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    static String fixXml(String xml, String path) {
        if (path.startsWith("res/values")) {
            // Both <id name="x"/> and an empty <id name="x"></id> become <item type="id"
            // name="x"/>.
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("(?s)<macro\\b.*?</macro>", "");
            // Drops format from an android: attr, with format before name here and after name on
            // the next line; any other attribute order is left as it is.
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            Matcher m = STYLEABLE.matcher(xml);
            StringBuffer sb = new StringBuffer();
            // For each styleable, keeps the first attr of each name and blanks the rest. Two <attr
            // name="a"/> in one styleable leave one, but the same name in two styleables stays in
            // both, because seen is new each time. quoteReplacement stops a $ or \ in the text
            // from being read as a group reference.
            while (m.find()) {
                Set<String> seen = new HashSet<>();
                Matcher a = ATTR.matcher(m.group(2));
                StringBuffer body = new StringBuffer();
                while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
                a.appendTail(body);
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else {
            // Outside values folders, android:layout_below="@id/title" becomes "@+id/title", so a
            // reference to an id also declares it.
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        return xml;
    }
}
