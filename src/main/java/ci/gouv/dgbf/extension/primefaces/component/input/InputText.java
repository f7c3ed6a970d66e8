package ci.gouv.dgbf.extension.primefaces.component.input;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

// Setting the value hands it to every consumer
@Getter
public class InputText {

    /**
     * Shared by all instances, so no two message identifiers are the same in the JVM.
     */
    private static final AtomicLong COUNT = new AtomicLong();

    String value;
    List<Consumer<String>> valueConsumers = new ArrayList<>();
    OutputLabel outputLabel = new OutputLabel();
    Message message = new Message();

    public void addValueConsumer(Consumer<String> consumer) {
        valueConsumers.add(consumer);
    }

    public void setValue(String value) {
        this.value = value;
        // Consumers run in the order they were added, after the value is stored; setting the same
        // value again runs them again.
        valueConsumers.forEach(consumer -> consumer.accept(value));
    }

    @Getter @Setter
    public static class OutputLabel {
        String value;
    }

    // The identifier, unique in the view, is the id of the input's p:message
    @Getter
    public static class Message {
        String identifier = "message" + COUNT.incrementAndGet();
    }
}
