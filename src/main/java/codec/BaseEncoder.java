/*
 * Drives subclass encoders that turn bytes into lined text. encodeStream reads the input in chunks
 * of bytesPerLine bytes and, for each chunk, calls encodeLinePrefix, then encodeLine once per atom
 * with a possibly short final atom, then encodeLineSuffix. A chunk shorter than a full line ends
 * the loop with no suffix. encodeStart must run before the default encodeLineSuffix, which writes
 * through the PrintStream it creates.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class BaseEncoder {
    protected PrintStream printStream;

    protected abstract int bytesPerAtom();

    protected abstract int bytesPerLine();

    protected abstract void encodeLine(OutputStream outputstream, byte buffer[], int i, int j) throws IOException;

    public String encode(byte data[]) {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(data);
        try {
            encodeStream(bytearrayinputstream, bytearrayoutputstream);
            // ISO 8859-1 maps each output byte to one char; any failure is rethrown as an Error.
            return bytearrayoutputstream.toString("8859_1");
        } catch (Exception exception) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public void encodeStream(InputStream inputstream, OutputStream outputstream) throws IOException {
        byte buffer[] = new byte[bytesPerLine()];
        encodeStart(outputstream);
        do {
            int i = readChunk(inputstream, buffer);
            if (i != 0) {
                encodeLinePrefix(outputstream, i);
                // With 3-byte atoms and a 10-byte chunk, atoms start at 0, 3 and 6, and a final
                // 1-byte atom starts at 9.
                for (int j = 0; j < i; j += bytesPerAtom()) {
                    if (j + bytesPerAtom() <= i) {
                        encodeLine(outputstream, buffer, j, bytesPerAtom());
                    } else {
                        encodeLine(outputstream, buffer, j, i - j);
                    }
                }

                // A short chunk ends the input, so it gets no suffix. Input that is an exact
                // multiple of the line size ends on the next pass, when 0 bytes are read.
                if (i < bytesPerLine()) {
                    break;
                }
                encodeLineSuffix(outputstream);
            } else {
                break;
            }
        } while (true);
        encodeEnd(outputstream);
    }

    protected void encodeStart(OutputStream outputstream) {
        printStream = new PrintStream(outputstream);
    }

    protected void encodeEnd(OutputStream outputstream) {
    }

    protected void encodeLinePrefix(OutputStream outputstream, int i) {
    }

    protected void encodeLineSuffix(OutputStream outputstream) {
        printStream.println();
    }

    /**
     * Returns fewer than buffer.length bytes only at end of input; 0 means nothing was left.
     */
    protected int readChunk(InputStream inputstream, byte buffer[]) throws IOException {
        for (int i = 0; i < buffer.length; i++) {
            int j = inputstream.read();
            if (j == -1) {
                return i;
            }
            buffer[i] = (byte) j;
        }

        return buffer.length;
    }
}
