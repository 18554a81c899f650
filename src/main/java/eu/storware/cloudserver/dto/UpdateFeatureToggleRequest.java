package eu.storware.cloudserver.dto;

/**
 * The new state of a feature toggle.
 */
public class UpdateFeatureToggleRequest {

    public boolean enabled;
}
