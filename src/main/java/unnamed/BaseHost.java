package unnamed;

public abstract class BaseHost extends AbstractHostBase implements HostContract {
   /**
    * Passes two nulls to the base constructor, so subclasses supply no arguments.
    */
   protected BaseHost() {
      super(null, null);
   }
}
