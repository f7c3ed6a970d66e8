package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

// The JSON names of the fields that the server is asked to give
@Getter
public class ProjectionDto {

    List<String> names = new ArrayList<>();

    public ProjectionDto addNames(String...names) {
        // Appends, keeping duplicates; a null name throws, since List.of rejects nulls.
        this.names.addAll(List.of(names));
        return this;
    }
}
