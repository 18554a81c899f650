/*
 * Shares one query between the /ws/tasks socket and TaskController. allFinished counts the tasks
 * with finished = 0 and reports true only when that count is zero. onMessage sends the result back
 * as text, serialized by the injected ObjectMapper.
 */
package eu.storware.cloudserver.controller;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import eu.storware.cloudserver.dto.BooleanDTO;
import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.OnMessage;
import jakarta.websocket.server.ServerEndpoint;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Answers every message with whether all tasks are finished, as the JSON of a BooleanDTO.
 */
@ServerEndpoint("/ws/tasks")
@ApplicationScoped
public class TaskWebSocket {

    @Inject
    @DataSource("metadata")
    AgroalDataSource metadata;

    @Inject
    ObjectMapper objectMapper;

    /**
     * The message text is ignored; any message triggers a fresh count.
     */
    @OnMessage
    public String onMessage(String message) throws SQLException, JsonProcessingException {
        return objectMapper.writeValueAsString(allFinished());
    }

    public BooleanDTO allFinished() throws SQLException {
        try (Connection connection = metadata.getConnection();
                PreparedStatement select = connection.prepareStatement("SELECT COUNT(*) FROM task WHERE finished = 0");
                ResultSet rows = select.executeQuery()) {
            // COUNT(*) always yields one row, so next() needs no check: an empty task table counts
            // 0 and answers true, while 3 unfinished tasks answer false.
            rows.next();
            return new BooleanDTO(rows.getLong(1) == 0);
        }
    }
}
