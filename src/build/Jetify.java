import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (src/build/aapt.sh): a few served AARs (SmartRefreshLayout 2.0.5, JiaoZiVideoPlayer 6.4.1) were
 * compiled against the support library. This rewrites their class files in place to the AndroidX classes
 * the build has, as Android's jetifier does. Usage: java -cp ASM_JARS Jetify.java CLASSES_DIR < class-file list
 */
public class Jetify {
    // Longest prefixes first: a class name takes the first match.
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Takes the classes directory as its only argument and reads class paths relative to it from
     * standard input, one per line.
     */
    public static void main(String[] args) throws Exception {
        Path dir = Path.of(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // The first matching prefix wins. For example,
                // "android/support/v4/view/ViewPager$OnPageChangeListener" goes to the viewpager
                // package before the general v4/view entry can claim it.
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        return m[1] + name.substring(m[0].length());
                    }
                }
                // Names with no matching prefix, including support classes not listed, are
                // returned unchanged.
                return name;
            }
        };
        for (String entry : new String(System.in.readAllBytes()).split("\n")) {
            Path file = dir.resolve(entry.trim());
            // Entries that don't end in ".class", and paths that are not existing regular files,
            // are skipped.
            if (!entry.endsWith(".class") || !Files.isRegularFile(file)) {
                continue;
            }
            byte[] in = Files.readAllBytes(file);
            // ISO-8859-1 turns each byte into one char, so this is a plain byte search of the
            // class file. Files without the support prefix are left untouched.
            if (!new String(in, "ISO-8859-1").contains("android/support/")) {
                continue;
            }
            // Flags 0 means stack sizes and frames are carried over rather than recomputed, so no
            // referenced class has to be loaded.
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(in).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
