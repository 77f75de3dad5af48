/*
 * Prints the string HelloGreetingGreeting.getGreeting returns to standard output.
 */
package greeting;

import com.valrevel.annotation.Greeting;

@Greeting("Hello from @Greeting")
public class HelloGreeting {
    public static void main(String[] args) {
        System.out.println(HelloGreetingGreeting.getGreeting());
    }
}
