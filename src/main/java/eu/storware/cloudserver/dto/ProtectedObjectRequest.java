package eu.storware.cloudserver.dto;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

/**
 * The objects to protect, each by guid and name.
 */
public class ProtectedObjectRequest {

    @NotEmpty
    public List<@Valid NameAndGuid> objects;
}
