play.jar: $(shell find src stubs)
	javac --release 8 -encoding UTF-8 -d target $(shell find src stubs -name '*.java')
	cp src/main/resources/* target
	cd target && jar cf ../play.jar net events plugin.yml config.yml

test: play.jar
	java -cp target org.bukkit.Bukkit Dan - 0 Alex Steve 15 Bob Carl 3 > target/run.txt
	grep -aq 'Alex <.*Your killer §3Steve §ehad §c7' target/run.txt
	grep -aqx '/give Steve diamond 1' target/run.txt
	test `grep -ac 'winner is §6Steve' target/run.txt` = 1
	grep -aq 'Bob > BungeeCord.*lobby' target/run.txt
	test "`tail -1 target/run.txt`" = 'Server stopped'
	! grep -aq '^Bob <' target/run.txt
	@echo 1 passed, 0 failed
