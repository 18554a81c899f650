package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * A feature toggle as the REST API shows it.
 */
public class FeatureToggleResponse {

    @NotBlank
    public String name;
    public boolean enabled;

    public FeatureToggleResponse(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
