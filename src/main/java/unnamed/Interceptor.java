package unnamed;

/**
 * One step of an HTTP call: it may change the request, answer itself, or proceed down the chain.
 */
public interface Interceptor {
    HttpResponse intercept(Chain chain);
}
