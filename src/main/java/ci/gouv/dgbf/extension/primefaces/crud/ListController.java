/*
 * Drives a lazy PrimeFaces table over a ReadClient, plus a create dialog for one entity class.
 * client, filterController and readController's projection must be set before initialize and the
 * loads it enables. After that, each count and load of dataTable.value asks the client with the
 * filter controller's current filter, that projection, and the table's offset and page size. The
 * State objects only carry rendered, visible and width for the view's buttons and columns.
 */
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.primefaces.AbstractFilterController;
import ci.gouv.dgbf.extension.server.service.api.ReadClient;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

import org.primefaces.model.FilterMeta;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortMeta;

/**
 * Lists an entity through a client in a lazy data table, filtered by a filter controller.
 */
@Dependent @Getter @Setter
@SuppressWarnings({"rawtypes","unchecked"})
public class ListController implements Serializable {

    Class<?> entityClass;
    ReadClient client;
    String notificationChannel;
    AbstractFilterController<?> filterController;
    ReadController readController = new ReadController();
    DataTable dataTable = new DataTable();
    State showCreateDialogButton = new State(),showUpdateDialogButton = new State(),deleteButton = new State();
    CreateController createController = new CreateController();

    // Each load reads the filter anew, so later filter entries apply
    public void initialize() {
        dataTable.value = new LazyDataModel<Object>() {
            @Override
            public int count(Map<String,FilterMeta> filterBy) {
                // The table's filterBy is ignored, as the criteria come from the filter object;
                // the client's long count is narrowed to int.
                return (int) client.count(filterController.getFilter());
            }

            @Override
            public List<Object> load(int first, int size, Map<String,SortMeta> sortBy, Map<String,FilterMeta> filterBy) {
                // sortBy and filterBy are ignored, so rows come in the client's order; first is
                // the offset and size the page length, e.g. first 10 and size 5 over 12 rows gives
                // rows 11 and 12.
                return client.get(readController.projection, filterController.getFilter(), first, size);
            }
        };
    }

    public <T> T getCreateControllerOrUpdateControllerEntityAs(Class<T> klass) {
        // Gives null before any open, and throws ClassCastException when the entity is not a
        // klass.
        return klass.cast(createController.entity);
    }

    @Getter @Setter
    public static class ReadController implements Serializable {
        ProjectionDto projection;
    }

    // A button's or a column's
    @Getter @Setter
    public static class State implements Serializable {
        boolean rendered = true,visible = true;
        String width;
    }

    @Getter
    public static class DataTable implements Serializable {
        State filterButton = new State(),actionColumn = new State(),orderNumberColumn = new State(),auditColumn = new State();
        LazyDataModel<Object> value;
    }

    // Holds the entity of the open create dialog; saving applies the function to it
    @Getter @Setter
    public class CreateController implements Serializable {
        Object entity;
        Function<Object,Object> function;

        @SneakyThrows
        public void open() {
            // The class is not static, so it can read the enclosing list's entityClass; each open
            // replaces the entity and drops unsaved input.
            entity = entityClass.getDeclaredConstructor().newInstance();
        }

        public void save() {
            // function must be set first; its result is discarded.
            function.apply(entity);
        }
    }
}
