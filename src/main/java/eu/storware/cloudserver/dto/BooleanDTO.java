/*
 * Wraps one boolean so that endpoints answer with a JSON object holding a value field.
 */
package eu.storware.cloudserver.dto;

import jakarta.validation.constraints.NotNull;

/**
 * A single yes/no answer.
 */
public class BooleanDTO {

    @NotNull
    public Boolean value;

    public BooleanDTO() {
    }

    public BooleanDTO(boolean value) {
        this.value = value;
    }
}
