package ci.gouv.dgbf.system.logging.stub;

import ci.gouv.dgbf.system.logging.server.api.LogClient;
import ci.gouv.dgbf.system.logging.server.api.LogDto;
import ci.gouv.dgbf.system.logging.server.api.LogFilter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.nio.file.Files;
import java.nio.file.Path;

import lombok.SneakyThrows;

/**
 * Stand-in for the logging server's logs, read from the logging.logs file, one a line:
 * identifier;process;level code;user;date;message.
 */
@ApplicationScoped
public class LogClientStub extends ClientStub<LogDto,LogFilter> implements LogClient {

    @PostConstruct @SneakyThrows
    void read() {
        for (var line : Files.readAllLines(Path.of(System.getProperty("logging.logs", "stubs/logs.csv")))) {
            var parts = line.split(";", 6);
            var log = new LogDto();
            log.setIdentifier(parts[0]);
            log.setProcessAsString(parts[1]);
            log.setLevel(parts[2]);
            log.setAudit(parts[3] + " le " + parts[4]);
            log.setMessage(parts[5]);
            entries.add(new Entry<>(parts[3], log));
        }
    }

    @Override
    boolean matches(LogDto log, String user, LogFilter filter) {
        return equal(filter.getProcessIdentifier(), log.getProcessAsString()) && equal(filter.getLevelCode(), log.getLevel())
            && equal(filter.getUserName(), user) && (equal(filter.getMessage(), log.getMessage()) || log.getMessage().contains(filter.getMessage()));
    }
}
