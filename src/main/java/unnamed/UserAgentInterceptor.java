/*
 * Builds a new request from chain.anr().anA() after calling bn with the User-Agent name and
 * CoreComponent.USER_AGENT, and returns what chain.b gives for it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/** Add a User-Agent to every request */
public final class UserAgentInterceptor implements lgs {

  private final AtomicLong counter = new AtomicLong();

  @Override public final lha a(lgs.a chain) throws IOException {
    final lgy.a builder = chain.anr().anA();
    builder.bn("User-Agent", CoreComponent.USER_AGENT);
    return chain.b(builder.anC());
  }
}
