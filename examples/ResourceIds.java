/*
 * Prints the int id the R class holds for each TYPE.NAME argument, or a fallback line when it has
 * none.
 */
import com.kk.ib.browser.R;

/** Prints the id that R holds for each TYPE.NAME argument, e.g. layout.brow_main attr.barColor. */
public class ResourceIds {

    public static void main(String[] args) {
        for (String arg : args) {
            int dot = arg.indexOf('.');
            try {
                if (dot < 0) {
                    // An argument without a dot takes the same catch path as an unknown class or
                    // field.
                    throw new NoSuchFieldException(arg);
                }
                Class<?> type = Class.forName(R.class.getName() + "$" + arg.substring(0, dot));
                // getInt(null) reads a static field; a field that cannot widen to int throws
                // IllegalArgumentException, which also prints the fallback line.
                int id = type.getField(arg.substring(dot + 1)).getInt(null);
                System.out.printf("R.%s = 0x%08x%n", arg, id);
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                System.out.println("no such resource: " + arg);
            }
        }
    }
}
