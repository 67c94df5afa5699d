/*
 * Rewrites compiled classes in place so their references to old support-library packages point at
 * AndroidX and Material names. For each directory argument it collects every .class file beneath
 * it, then reads each one with ASM, passes it through a ClassRemapper whose Remapper applies the
 * MAP prefix table, and writes the bytes back over the same file. Arguments that are not
 * directories are skipped without error. A second run changes nothing, since no mapped name still
 * starts with android/support.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step (what Android's jetifier does in a Gradle build): rewrites the classes of a served
 * library that was compiled against the old android.support classes so that they use AndroidX.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java DIR...
 */
public class Jetify {

    /**
     * Old-to-new internal-name prefixes, tried top to bottom with the first match winning, so each
     * specific entry must stay above any broader prefix it overlaps. For example,
     * android/support/v4/view/animation/Foo reaches the interpolator package only because that
     * entry precedes v4/view/, and app classes not listed above the last entry fall through to
     * androidx/fragment/app/. Entries without a trailing slash also catch nested classes, e.g.
     * NotificationCompat$Builder.
     */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/AlarmManagerCompat", "androidx/core/app/AlarmManagerCompat"},
            {"android/support/v4/app/AppOpsManagerCompat", "androidx/core/app/AppOpsManagerCompat"},
            {"android/support/v4/app/BundleCompat", "androidx/core/app/BundleCompat"},
            {"android/support/v4/app/FrameMetricsAggregator", "androidx/core/app/FrameMetricsAggregator"},
            {"android/support/v4/app/INotificationSideChannel", "androidx/core/app/INotificationSideChannel"},
            {"android/support/v4/app/JobIntentService", "androidx/core/app/JobIntentService"},
            {"android/support/v4/app/NavUtils", "androidx/core/app/NavUtils"},
            {"android/support/v4/app/NotificationBuilderWithBuilderAccessor", "androidx/core/app/NotificationBuilderWithBuilderAccessor"},
            {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
            {"android/support/v4/app/NotificationManagerCompat", "androidx/core/app/NotificationManagerCompat"},
            {"android/support/v4/app/RemoteInput", "androidx/core/app/RemoteInput"},
            {"android/support/v4/app/ServiceCompat", "androidx/core/app/ServiceCompat"},
            {"android/support/v4/app/ShareCompat", "androidx/core/app/ShareCompat"},
            {"android/support/v4/app/SharedElementCallback", "androidx/core/app/SharedElementCallback"},
            {"android/support/v4/app/TaskStackBuilder", "androidx/core/app/TaskStackBuilder"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Example: android/support/v4/view/ViewCompat does not start with the ViewPager or
                // animation/ prefixes, then matches v4/view/ and becomes
                // androidx/core/view/ViewCompat.
                for (String[] pair : MAP) {
                    if (name.startsWith(pair[0])) {
                        return pair[1] + name.substring(pair[0].length());
                    }
                }
                // Names outside the table, such as java/lang/String, pass through unchanged.
                return name;
            }
        };
        for (String dir : args) {
            if (!Files.isDirectory(Paths.get(dir))) {
                continue;
            }
            List<Path> classes;
            // Paths are collected into a list and the walk stream is closed before any file is
            // rewritten.
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // Flag 0 keeps max stack/locals and stack map frames as read, with their names
                // remapped, rather than recomputing them, which would need the referenced classes
                // to be loadable.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
