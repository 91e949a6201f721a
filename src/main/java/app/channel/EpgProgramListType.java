/*
 * Gson TypeToken for List<? extends EpgProgram>, used by getEpgByCodeAndDate to parse one
 * channel's stored day.
 */
package app.channel;

import com.google.gson.reflect.TypeToken;
import com.rentarex.bean.EpgProgram;

import java.util.List;

public final class EpgProgramListType extends TypeToken<List<? extends EpgProgram>> {
    EpgProgramListType() {
    }
}
