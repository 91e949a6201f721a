package app.data;

/**
 * The result object a provider hands back (TaskProvider.getTaskInfo, DataProvider, HeartBeatComponent).
 * No caller reads a member of it, so it carries none.
 */
public class DataResult {
}
