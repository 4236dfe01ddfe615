// Stand-in for a DI component's store handed to a request client.
package registry

interface ComponentStore
