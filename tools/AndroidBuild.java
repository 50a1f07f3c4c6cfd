import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, with the JDK alone (run as `java tools/AndroidBuild.java <basedir> <target>`).
 *
 * 1. Unpacks every AAR that copy-dependencies put in target/aars: classes.jar and libs/*.jar into
 *    target/classes (Maven puts no AAR on a class path, but every class path holds target/classes), and
 *    res/ into target/res/, rewritten for Debian's aapt (v1, API-29 framework).
 * 2. Runs aapt over the app's and the libraries' res: the resource APK for Robolectric (target/resources.ap_)
 *    and the symbol table, from which it writes and compiles the R classes of the app and of each library
 *    package (target/generated-sources/r, compiled into target/classes).
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.zennora.connection.analyzer.speedtest";
    /** android:lStar (API 31) is unknown to the API-29 framework that aapt links against. */
    static final String LSTAR_ID = "0x01010647";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path aars = target.resolve("aars");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path apk = target.resolve("resources.ap_");
        Path classes = target.resolve("classes"), ours = target.resolve("android-build-classes.txt");
        // Every build compiles the app anew: what an earlier compile left in target/classes goes (stale Hilt
        // outputs there would tell Hilt that its components were already made), the AAR and R classes stay.
        if (Files.exists(ours)) {
            Set<String> keep = new HashSet<>(Files.readAllLines(ours));
            try (Stream<Path> s = Files.walk(classes)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!keep.contains(classes.relativize(f).toString())) Files.delete(f);
                }
            }
            if (Files.getLastModifiedTime(apk).toMillis() > newest(aars, manifest, appRes,
                    base.resolve("tools/AndroidBuild.java"))) {
                return;
            }
        }
        deleteTree(classes);
        Files.deleteIfExists(ours);
        Path resOut = target.resolve("res");
        deleteTree(resOut);
        List<String> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) {
            rewriteRes(appRes, resOut.resolve("app"));
            resDirs.add(resOut.resolve("app").toString());
        }
        Map<String, List<String>> libSymbols = new TreeMap<>();
        for (Path aar : list(aars, ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzip(zip.getInputStream(e), classes);
                    }
                }
                Path raw = target.resolve("aar-res").resolve(name);
                deleteTree(raw);
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.getName().startsWith("res/") && !e.isDirectory()) {
                        Path out = raw.resolve(e.getName().substring(4));
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                        hasRes = true;
                    }
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                ZipEntry man = zip.getEntry("AndroidManifest.xml");
                if (rtxt != null && rtxt.getSize() != 0 && man != null) {
                    String m = new String(zip.getInputStream(man).readAllBytes());
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (pm.find()) {
                        libSymbols.computeIfAbsent(pm.group(1), k -> new ArrayList<>())
                                .addAll(List.of(new String(zip.getInputStream(rtxt).readAllBytes()).split("\n")));
                    }
                }
                if (hasRes) {
                    rewriteRes(raw, resOut.resolve(name));
                    resDirs.add(resOut.resolve(name).toString());
                }
            }
        }
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        deleteTree(gen);
        deleteTree(symbols);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK));
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        cmd.addAll(List.of("-J", symbols.toString(), "--output-text-symbols", symbols.toString(),
                "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
        // R classes: the app's with every symbol, each library's with the symbols of its R.txt, valued as in
        // the app's table; compiled here, so the compilers read classes, not a hundred megabytes of source.
        Map<String, String> table = readSymbols(Files.readAllLines(symbols.resolve("R.txt")));
        restoreLStar(table);
        List<Path> sources = new ArrayList<>();
        sources.add(writeR(gen, APP_PACKAGE, table, table));
        for (Map.Entry<String, List<String>> lib : libSymbols.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            sources.add(writeR(gen, lib.getKey(), table, readSymbols(lib.getValue())));
        }
        javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        List<String> jargs = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        sources.forEach(f -> jargs.add(f.toString()));
        if (javac.run(null, null, null, jargs.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac failed on R classes");
        }
        try (Stream<Path> s = Files.walk(classes)) {
            Files.write(ours, s.filter(Files::isRegularFile).map(f -> classes.relativize(f).toString())
                    .collect(Collectors.toList()));
        }
    }

    /** R.txt lines ("int id name 0x7f..", "int[] styleable Name { .. }") by "type name". */
    static Map<String, String> readSymbols(List<String> lines) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String l : lines) {
            String[] f = l.trim().split(" ", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    static Path writeR(Path gen, String pkg, Map<String, String> table, Map<String, String> names) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> n : names.entrySet()) {
            String key = n.getKey();
            String[] tn = key.split(" ");
            String v = table.get(key);
            if (v == null) v = n.getValue().startsWith("int[]") ? "int[] { }" : "int 0";
            String[] kv = v.split(" ", 2);
            types.computeIfAbsent(tn[0], t -> new StringBuilder()).append("    public static final ").append(kv[0])
                    .append(' ').append(tn[1]).append(" = ").append(kv[1].startsWith("{") ? "new int[] " + kv[1]
                    : kv[1]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue())
                    .append("  }\n");
        }
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n").toString());
        return out;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path out = to.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites a res folder into one that aapt v1 accepts (the aapt2-only syntax of current AARs). */
    static void rewriteRes(Path from, Path to) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir);
            boolean dropped = v.find() && Integer.parseInt(v.group(1)) >= 30;
            String type = dir.split("-")[0];
            String outDir = type.equals("navigation") ? dir.replaceFirst("^navigation", "xml") : dir;
            Path out = to.resolve(outDir).resolve(f.getFileName().toString());
            if (dropped) continue;
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f);
            x = x.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (Map.Entry<String, String> m : macros.entrySet()) {
                x = x.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                        .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
            }
            x = x.replace("@navigation/", "@xml/");
            if (type.equals("values")) {
                x = x.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
                Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (attr.find()) {
                    attr.appendReplacement(sb, Matcher.quoteReplacement(attr.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
                }
                x = attr.appendTail(sb).toString();
                x = x.replaceAll("<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>",
                        "<item type=\"dimen\" name=$1 format=\"fraction\">$2</item>");
                x = x.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
            } else {
                x = x.replace("\"@id/", "\"@+id/");
                x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            Files.writeString(out, x);
        }
    }

    /** Puts android:lStar back, in sorted place, into styleable ColorStateListItem, which material reads. */
    static void restoreLStar(Map<String, String> table) {
        String array = table.get("styleable ColorStateListItem");
        if (array == null || table.containsKey("styleable ColorStateListItem_android_lStar")) return;
        List<String> ids = new ArrayList<>(Arrays.asList(array.replaceAll("[^0-9a-fx,]", "").split(",")));
        ids.removeIf(String::isEmpty);
        int at = 0;
        while (at < ids.size() && Long.decode(ids.get(at)) < Long.decode(LSTAR_ID)) at++;
        ids.add(at, LSTAR_ID);
        table.put("styleable ColorStateListItem", "int[] { " + String.join(", ", ids) + " }");
        for (Map.Entry<String, String> e : table.entrySet()) {
            if (e.getKey().startsWith("styleable ColorStateListItem_")) {
                int i = Integer.parseInt(e.getValue().split(" ")[1]);
                if (i >= at) e.setValue("int " + (i + 1));
            }
        }
        table.put("styleable ColorStateListItem_android_lStar", "int " + at);
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : s.collect(Collectors.toList())) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
