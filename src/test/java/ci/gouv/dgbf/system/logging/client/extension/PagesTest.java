/*
 * The test builds pages through Weld with FacesContext statically mocked, so the remote user is
 * kone, then reads their list tables page by page. It drives the filter and create inputs through
 * InputText.setValue, as a view would. Because ListController's lazy model reads the filter
 * controller on every call, each assertion after a setValue sees the new criteria. The expected
 * identifiers and counts come from the data held by the clients that discovery finds.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.logging.server.api.LogDto;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;

import jakarta.enterprise.inject.spi.Unmanaged;
import jakarta.faces.context.FacesContext;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.jboss.weld.junit5.EnableWeld;
import org.jboss.weld.junit5.WeldInitiator;
import org.jboss.weld.junit5.WeldSetup;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

// The pages as CDI builds them for the connected user kone, read and driven as the views do
@EnableWeld
class PagesTest {

    /**
     * Default discovery scans the bean archives on the test classpath, so the pages and clients
     * come from the build itself.
     */
    @WeldSetup
    WeldInitiator weld = WeldInitiator.performDefaultDiscovery();

    /**
     * A field, so JUnit's per-test instance gives each test a fresh static mock; deep stubs let
     * the whole getCurrentInstance chain be stubbed in one call.
     */
    MockedStatic<FacesContext> facesContext = mockStatic(FacesContext.class, RETURNS_DEEP_STUBS);

    @AfterEach
    void close() {
        // A static mock left open on this thread would make the next test's mockStatic throw.
        facesContext.close();
    }

    <T> T page(Class<T> klass) {
        // Stubbed before the bean is built, so a controller reading the remote user at
        // PostConstruct gets kone.
        when(FacesContext.getCurrentInstance().getExternalContext().getRemoteUser()).thenReturn("kone");
        // Unmanaged builds an instance outside any scope, injects it and runs its PostConstruct
        // callbacks before handing it back.
        return new Unmanaged<>(weld.getBeanManager(), klass).newInstance().produce().inject().postConstruct().get();
    }

    static <T> List<Object> list(ListController controller, int first, Function<T,Object> field) {
        // Loads one page of 5 rows from first, with empty sort and filter maps, and maps each DTO
        // through field after an unchecked cast.
        return controller.getDataTable().getValue().load(first, 5, Map.of(), Map.of()).stream().map(dto -> field.apply((T) dto)).toList();
    }

    @Test
    void logListPageListsAndFiltersEveryUsersLogs() {
        var controller = page(LogListPage.class).getController();
        var list = controller.getListController();
        // The 12 logs fill pages of 5, so the page from 10 holds only logs 11 and 12.
        assertEquals(12, list.getDataTable().getValue().count(Map.of()));
        assertEquals(List.of("11","12"), list(list, 10, LogDto::getIdentifier));

        var filter = controller.getFilterController();
        // setValue runs the radio's value consumers, and the next load reads the filter again,
        // leaving only the error logs.
        filter.getLevelSelectOneController().getSelectOneRadio().setValue("ERROR");
        assertEquals(List.of("2","6","8"), list(list, 0, LogDto::getIdentifier));
        // The empty choice, labelled Tous, clears the level, so all 12 logs count again.
        filter.getLevelSelectOneController().getSelectOneRadio().setValue("");
        assertEquals(12, list.getDataTable().getValue().count(Map.of()));

        // Criteria add up: the message and the process must both match, which leaves log 4.
        filter.getMessageInputTextController().getInputText().setValue("Connexion");
        filter.getProcessIdentifierInputTextController().getInputText().setValue("paie");
        assertEquals(List.of("4"), list(list, 0, LogDto::getIdentifier));
    }

    @Test
    void connectedUserLogListPageListsOnlyTheConnectedUsersLogs() {
        var controller = page(ConnectedUserLogListPage.class).getController();
        var list = controller.getListController();
        // Only kone's logs appear, with no criterion set on the filter.
        assertEquals(List.of("1","2","8","9"), list(list, 0, LogDto::getIdentifier));
        controller.getFilterController().getLevelSelectOneController().getSelectOneRadio().setValue("ERROR");
        assertEquals(List.of("2","8"), list(list, 0, LogDto::getIdentifier));
    }

    @Test
    void recordOperationListPageCreatesAndFiltersRecordOperations() {
        var controller = page(RecordOperationListPage.class).getController();
        var list = controller.getListController();
        // One operation is created per process through the create dialog: open, fill the eight
        // inputs, save.
        for (var process : List.of("paie","budget")) {
            list.getCreateController().open();
            // Each value goes to the input at the same position below; the iterator is made anew
            // for each process.
            var values = List.of(process, "web", "42", "creation", "{}", "JSON", "ok", "YAML").iterator();
            List.of(controller.getProcessInputTextController(), controller.getSourceInputTextController(), controller.getRecordInputTextController()
                , controller.getOperationInputTextController(), controller.getArgumentsInputTextController(), controller.getArgumentsFormatInputTextController()
                , controller.getResultInputTextController(), controller.getResultFormatInputTextController()).forEach(input -> input.getInputText().setValue(values.next()));
            list.getCreateController().save();
        }
        // An unknown format name leaves the format empty; the author is the connected user
        assertEquals(List.of("paie web 42 creation {} JSON ok null true","budget web 42 creation {} JSON ok null true"), list(list, 0, (RecordOperationDto operation) ->
            "%s %s %s %s %s %s %s %s %s".formatted(operation.getProcessAsString(), operation.getSourceAsString(), operation.getRecordAsString(), operation.getOperationAsString()
                , operation.getArguments(), operation.getArgumentsFormat(), operation.getResult(), operation.getResultFormat(), operation.getAudit().startsWith("kone le "))));

        var filter = controller.getFilterController();
        filter.getProcessIdentifierInputTextController().getInputText().setValue("budget");
        // The process criterion keeps only the budget operation.
        assertEquals(List.of("budget"), list(list, 0, RecordOperationDto::getProcessAsString));
        filter.getUserNameInputTextController().getInputText().setValue("yao");
        // No operation has yao as its author, so the count drops to 0.
        assertEquals(0, list.getDataTable().getValue().count(Map.of()));
    }
}
