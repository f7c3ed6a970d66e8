package ci.gouv.dgbf.system.logging.stub;

import ci.gouv.dgbf.extension.server.service.api.ReadClient;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import lombok.SneakyThrows;

/**
 * Stand-in for a resource of the logging server, which cannot be had here: its entities are held
 * in memory, then filtered, paged and projected for real.
 */
abstract class ClientStub<T,F> implements ReadClient<T,F> {

    // A log's user or a record operation's author
    record Entry<T>(String user, T dto) {}

    final List<Entry<T>> entries = new CopyOnWriteArrayList<>();

    abstract boolean matches(T dto, String user, F filter);

    @Override
    public List<T> get(ProjectionDto projection, F filter, int first, int size) {
        return filtered(filter).skip(first).limit(size).map(dto -> project(dto, projection)).toList();
    }

    @Override
    public long count(F filter) {
        return filtered(filter).count();
    }

    Stream<T> filtered(F filter) {
        return entries.stream().filter(entry -> matches(entry.dto(), entry.user(), filter)).map(Entry::dto);
    }

    static boolean equal(String criterion, String value) {
        return criterion == null || criterion.isBlank() || criterion.equals(value);
    }

    // A copy with only the fields whose JSON name the projection holds
    @SuppressWarnings("unchecked") @SneakyThrows
    static <T> T project(T dto, ProjectionDto projection) {
        var copy = (T) dto.getClass().getDeclaredConstructor().newInstance();
        for (var field : dto.getClass().getDeclaredFields()) {
            var property = field.getAnnotation(JsonbProperty.class);
            if (projection.getNames().contains(property == null ? field.getName() : property.value())) {
                field.setAccessible(true);
                field.set(copy, field.get(dto));
            }
        }
        return copy;
    }
}
