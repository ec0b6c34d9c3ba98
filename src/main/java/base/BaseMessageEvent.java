package base;

/**
 * Event posted on the EventBus to the avatar screens (MoeBaseAvatarActivity.onEvent); the bean is
 * whatever the sender attaches, e.g. Integer 1 tells EditImageActivity to close.
 */
public class BaseMessageEvent {

    private Object bean;

    public BaseMessageEvent(Object bean) {
        this.bean = bean;
    }

    public Object getBean() {
        return bean;
    }
}
