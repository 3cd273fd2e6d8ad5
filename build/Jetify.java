/*
 * Rewrites compiled classes in place so that their references to old support-library names point
 * at the AndroidX or Material names. main walks the directory named by args[0] and keeps only
 * .class files. It skips any file whose bytes lack android/support/. Each remaining class goes
 * through ASM's ClassRemapper and overwrites its own file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Maps the support-library names that some served libraries were compiled against to their AndroidX names. */
public class Jetify {
    /**
     * Prefix pairs checked in order, and the first match wins, so a longer prefix must come before
     * a shorter one it shares. For example, android/support/v4/view/ViewPager$OnPageChangeListener
     * hits the ViewPager row and becomes androidx/viewpager/widget/ViewPager$OnPageChangeListener;
     * if the general v4/view row came first it would give
     * androidx/core/view/ViewPager$OnPageChangeListener.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/Pager", "androidx/viewpager/widget/Pager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // Only the matched prefix is replaced and the rest of the name is kept, so
                    // nested classes follow their outer class.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : files) {
            byte[] in = Files.readAllBytes(p);
            // ISO-8859-1 maps each byte to one char, so this finds the ASCII text in the constant
            // pool without parsing the class; a class without that text is left untouched on disk.
            if (!new String(in, "ISO-8859-1").contains("android/support/")) continue;
            ClassReader reader = new ClassReader(in);
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(p, writer.toByteArray());
        }
    }
}
