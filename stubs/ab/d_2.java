// Stand-in for the Firebase encoders' DataEncoder under the obfuscated name the project's lines use.
package ab;

import java.io.IOException;
import java.io.Writer;

public interface d_2 {
    void a(Object value, Writer writer) throws IOException;
}
