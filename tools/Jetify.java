/*
 * Pairs up the command-line arguments as input and output jar files and creates each output's
 * parent folders. It then hands the whole set to a single Jetifier Processor built from the
 * default mapping config.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Build step: rewrites android.support references to androidx, as Gradle's enableJetifier does.
 *  Arguments: pairs of input jar, output jar. */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Steps two at a time while a full pair remains, so with five arguments jars 0→1 and 2→3
        // are mapped and the fifth is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            new File(args[i + 1]).getParentFile().mkdirs();
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(files, true, false);
    }
}
