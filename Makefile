SERVER = java -cp target:src/main/resources org.bukkit.Bukkit

jar:
	javac -d target -sourcepath stubs src/main/java/PlayerFreeze.java
	jar cf target/PlayerFreeze.jar -C target PlayerFreeze.class -C src/main/resources plugin.yml

run: jar
	$(SERVER)

test: jar
	for f in src/test/*.txt; do \
		sed -n 's/^> //p' $$f | $(SERVER) > target/out; \
		grep -v '^> ' $$f | diff - target/out || exit 1; \
	done
