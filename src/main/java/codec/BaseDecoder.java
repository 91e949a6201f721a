/*
 * Drives subclass decoders that turn lined text into bytes: subclasses supply atom and line sizes
 * and decode one atom at a time. decodeStream asks decodeLineLength for each line's length,
 * decodes it in full atoms plus a final possibly shorter one, then calls decodeLineEnd. The loop
 * only stops when a hook throws StopException, which leads to decodeEnd. decodeString feeds a
 * String through the same path.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class BaseDecoder {
    protected abstract int bytesPerAtom();

    protected abstract int bytesPerLine();

    protected abstract void decodeAtom(PushbackInputStream pushbackinputstream, OutputStream outputstream, int i) throws IOException;

    // Decodes line by line until a StopException signals the end of input.
    public void decodeStream(InputStream inputStream, OutputStream outputStream)
            throws IOException {
        int i = 0;
        PushbackInputStream pushbackInputStream = new PushbackInputStream(inputStream);
        decodeStart(pushbackInputStream, outputStream);
        try {
            do {
                int j = decodeLineLength(pushbackInputStream, outputStream);
                i = 0;
                // With 4-byte atoms and a line length of 10, full atoms start at 0 and 4; the loop
                // exits at i = 8, and the final call below decodes 2 bytes.
                for (; i + bytesPerAtom() < j; i += bytesPerAtom()) {
                    decodeAtom(pushbackInputStream, outputStream, bytesPerAtom());
                }

                // An exact fit, such as length 8 with 4-byte atoms, ends with a full atom; a
                // length of 0 still makes one decodeAtom call with 0 bytes.
                if (i + bytesPerAtom() == j) {
                    decodeAtom(pushbackInputStream, outputStream, bytesPerAtom());
                } else {
                    decodeAtom(pushbackInputStream, outputStream, j - i);
                }
                decodeLineEnd(pushbackInputStream, outputStream);
            } while (true);
        } catch (StopException stopexception) {
            decodeEnd(pushbackInputStream, outputStream);
        }
    }

    public byte[] decodeString(String s) throws IOException {

        byte[] bytes = new byte[s.length()];
        // This String.getBytes overload keeps only the low 8 bits of each char.
        s.getBytes(0, s.length(), bytes, 0);
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        decodeStream(bytearrayinputstream, bytearrayoutputstream);
        return bytearrayoutputstream.toByteArray();
    }

    protected void decodeStart(PushbackInputStream pushbackinputstream, OutputStream outputstream) {
    }

    protected void decodeEnd(PushbackInputStream pushbackinputstream, OutputStream outputstream) {
    }

    /**
     * Gives every line the fixed length bytesPerLine; subclasses may override it to read a length
     * from the input.
     */
    protected int decodeLineLength(
            PushbackInputStream pushbackinputstream,
            OutputStream outputstream
    ) {
        return bytesPerLine();
    }

    protected void decodeLineEnd(PushbackInputStream pushbackinputstream, OutputStream outputstream) {
    }

    // Returns the number of bytes read, or -1 if the stream ended before any byte.
    protected int readFully(InputStream inputstream, byte buffer[], int i, int j) throws IOException {
        for (int k = 0; k < j; k++) {
            int l = inputstream.read();
            if (l == -1) {
                // With j = 4 and a stream that ends after 2 bytes, 2 is returned; the bytes are
                // stored from offset i.
                return k != 0 ? k : -1;
            }
            buffer[k + i] = (byte) l;
        }

        return j;
    }
}
