package app.services;

/** Describes the registered libraries as one string (Firebase's UserAgentPublisher). */
public interface ServiceInfo {
    String describe();
}
