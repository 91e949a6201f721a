/*
 * Streams an EPG JSON file with Gson's JsonReader. The file's top level is an array of channel
 * objects, each holding a channelCode and a programList array of program objects. Channels and
 * programs come from their pools. Each channel goes to the listener as soon as its object closes,
 * so the whole file is never held in memory. Any exception prints a stack trace and ends parsing,
 * but channels already delivered stay delivered, and the reader is always closed in finally.
 */
package app.epg;

import app.user.CloseUtils;

import com.google.gson.stream.JsonReader;
import com.rentarex.bean.ChannelEpg;
import com.rentarex.bean.EpgProgram;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EpgParser {

    /**
     * Keys other than channelCode and programList are skipped whole, including any nested value.
     */
    private ChannelEpg parseChannel(JsonReader reader) throws IOException {
        ChannelEpg epg = ChannelEpgPool.obtain();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "channelCode":
                    epg.setChannelCode(reader.nextString());
                    break;
                case "programList":
                    parsePrograms(reader, epg);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return epg;
    }

    private void parsePrograms(JsonReader reader, ChannelEpg epg) throws IOException {
        // The list is freshly allocated for each channel; only its elements come from
        // EpgProgramPool.
        ArrayList<EpgProgram> programList = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            EpgProgram program = EpgProgramPool.obtain();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "startTime":
                        program.setStartTime(reader.nextString());
                        break;
                    case "endTime":
                        program.setEndTime(reader.nextString());
                        break;
                    case "programName":
                        program.setProgramName(reader.nextString());
                        break;
                    case "remark":
                        program.setRemark(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                }
            }
            // The program is added after all its fields are read; fields missing from the JSON
            // keep whatever the pool reset left.
            programList.add(program);
            reader.endObject();
        }
        reader.endArray();
        epg.setProgramList(programList);
    }

    public void parseFile(File jsonFile, EpgListener listener) {
        JsonReader reader = null;
        try {
            reader = new JsonReader(new FileReader(jsonFile));
            reader.beginArray();
            while (reader.hasNext()) {
                ChannelEpg epg = parseChannel(reader);
                // parseChannel returns a pooled or new object, so only the listener check can skip
                // delivery.
                if (epg != null && listener != null) {
                    listener.accept(epg);
                }
            }
            reader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.INSTANCE.closeQuietly(reader);
        }
    }

}
