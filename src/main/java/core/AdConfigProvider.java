package core;

/** The ad module's configuration source; the launch hands it to AdManager before the first ad request. */
public final class AdConfigProvider {
}
